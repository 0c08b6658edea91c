package com.yourname.maceimpact;

import com.yourname.maceimpact.client.FrameManager;

import example.GameStart;

import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.*;
import java.util.Map;

import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.*;

/**
 * Starts the mod once, as the example does, in a temporary game folder.
 */
public class TestGame {

	public static final Map<String, Object> ENTRYPOINTS;

	static {
		try {
			// Set before startMod runs. This static block runs once, so every test class shares
			// one start.
			System.setProperty("gameDir", Files.createTempDirectory("maceimpact").toString());
			ENTRYPOINTS = GameStart.startMod();
		} catch (Exception e) {
			// A failed start fails every test that touches TestGame.
			throw new ExceptionInInitializerError(e);
		}
	}

	/** What the stand-ins printed as drawn while the action ran. */
	public static String drawn(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Only System.out is captured, and it is restored in finally even when the action throws.
		System.setOut(new PrintStream(printed, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	/** Empties the frames folder, writes the named files (PNGs, text for "broken" ones) and reloads. */
	public static void frames(String... names) throws IOException {
		Path dir = FrameManager.getFramesDir();
		// The folder must already exist, made by an earlier load, because listFiles gives null for
		// a missing folder.
		for (File file : dir.toFile().listFiles()) file.delete();
		for (String name : names) {
			// Names starting with "broken" get plain text under that name, so broken.png fails to
			// decode.
			if (name.startsWith("broken")) Files.writeString(dir.resolve(name), "not an image");
			else ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", dir.resolve(name).toFile());
		}
		FrameManager.reload();
	}

	/** The server reports the victim's death by the attacker; then the client ticks. */
	public static void kill(class_1309 victim, class_1297 attacker) {
		ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(victim, new class_1282(attacker));
		GameStart.tick();
	}
}
