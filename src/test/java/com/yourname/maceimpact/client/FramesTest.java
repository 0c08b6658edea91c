/*
 * Checks, against the stub game, two parts of the mod. FrameManager's loading: readable PNGs
 * become textures numbered from 0 in file-name order, and broken files become error lines.
 * FlashController's timing: frames advance by their summed durations and the flash ends after the
 * last. It also checks that the HUD and world render draw what the current frame and victim call
 * for. The tests share the static config, frames folder and flash, so each sets what it relies on
 * first.
 */
package com.yourname.maceimpact.client;

import static org.junit.jupiter.api.Assertions.*;

import com.yourname.maceimpact.TestGame;
import com.yourname.maceimpact.config.ModConfig;

import example.GameStart;

import java.nio.file.Files;
import java.util.*;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class FramesTest {

	@Test
	void loadsReadablePngsReportsBrokenOnesAndReloads() throws Exception {
		// Sorted, a.png becomes texture 0 and b.png texture 1, broken.png fails to read, and
		// notes.txt is skipped for its extension.
		TestGame.frames("b.png", "a.png", "broken.png", "notes.txt");
		assertEquals(2, FrameManager.getFrameCount());
		assertEquals(List.of("broken.png: not a PNG image"), FrameManager.getErrors());
		assertEquals("maceimpact:frames/1", FrameManager.getTexture(1).toString());

		Files.delete(FrameManager.getFramesDir().resolve("a.png"));
		FrameManager.reload();
		assertEquals(1, FrameManager.getFrameCount());
		assertFalse(FrameManager.hasTexture(1));
	}

	@Test
	void flashShowsEachFrameForItsDurationThenEnds() throws Exception {
		TestGame.frames("a.png", "b.png");
		ModConfig.get().getFrame(0).durationMs = 300;
		ModConfig.get().getFrame(1).durationMs = 300;
		FlashController.start(UUID.randomUUID());
		assertFrame(0);
		// 450 ms is past frame 0's end at 300 and before frame 1's at 600, so update picks frame
		// 1; the next 300 ms passes 600.
		Thread.sleep(450);
		assertFrame(1);
		Thread.sleep(300);
		FlashController.update();
		assertFalse(FlashController.isActive());
		assertNull(FlashController.getVictimUuid());
	}

	@Test
	void withoutFramesTheFlashIsFrameZerosColourForItsDuration() throws Exception {
		// With no frames, count is max(1, 0) = 1, so frame 0's 300 ms alone times the flash.
		TestGame.frames();
		ModConfig.get().getFrame(0).durationMs = 300;
		ModConfig.get().getFrame(0).backgroundColor = "00FF00";
		FlashController.start(UUID.randomUUID());
		assertEquals("fill (0.0, 0.0) to (960.0, 600.0) #FF00FF00\n", hud());
		// 400 ms is past the 300 ms end, so the flash is over and the HUD draws nothing.
		Thread.sleep(400);
		assertEquals("", hud());
	}

	@Test
	void hudDrawsTheFrameLetterboxedAndTheWorldOutlinesOnlyALoadedVictim() throws Exception {
		TestGame.frames("a.png");
		ModConfig.get().getFrame(0).durationMs = 1000;
		ModConfig.get().getFrame(0).backgroundColor = "FF0000";
		UUID victim = UUID.randomUUID();
		class_310.method_1551().field_1687 = new class_638(List.of(new class_1297(victim, new class_238(1, 64, 1, 2, 66, 2))));
		FlashController.start(victim);
		assertEquals("fill (0.0, 0.0) to (960.0, 600.0) #FFFF0000\n"
				+ "texture maceimpact:frames/0 (0.0, 30.0) to (960.0, 570.0)\n", hud());

		String drawn = TestGame.drawn(GameStart::renderFrame);
		// The 1..2 by 64..66 box grown by 0.05 gives x 0.95..2.05 and y 63.95..66.05. Less the
		// camera's 65.6, y is -1.65..0.45. The colour is the inverse of FF0000.
		assertTrue(drawn.contains("vertex (0.95, -1.65, 0.95) colour (0.00, 1.00, 1.00, 1.00)"), drawn);
		assertTrue(drawn.contains("vertex (2.05, 0.45, 2.05) colour (0.00, 1.00, 1.00, 1.00)"), drawn);

		// This victim is not in the world, so no outline is drawn.
		FlashController.start(UUID.randomUUID());
		assertFalse(TestGame.drawn(GameStart::renderFrame).contains("vertex"));
	}

	private static void assertFrame(int index) {
		FlashController.update();
		assertTrue(FlashController.isActive());
		assertEquals(index, FlashController.getCurrentFrame());
	}

	private static String hud() {
		return TestGame.drawn(() -> HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), null));
	}
}
