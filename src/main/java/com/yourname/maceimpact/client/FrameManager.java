package com.yourname.maceimpact.client;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1060;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Loads the PNG files of the frames folder, in file-name order, as the impact frames' textures.
 */
public class FrameManager {

	private static final List<class_2960> textures = new ArrayList<>();
	// One "file: reason" line per file that could not be loaded.
	private static final List<String> errors = new ArrayList<>();

	/**
	 * The frames folder; each load makes it if missing.
	 */
	public static Path getFramesDir() {
		return FabricLoader.getInstance().getConfigDir().resolve("maceimpact/frames");
	}

	public static void initialize() {
		reload();
	}

	/**
	 * Destroys the textures of the previous load, then loads every PNG in the frames folder.
	 */
	public static void reload() {
		class_1060 textureManager = class_310.method_1551().method_1531();
		// The previous load's textures are destroyed before the list is cleared, so the ids
		// frames/N can be registered again.
		textures.forEach(textureManager::method_4615);
		textures.clear();
		errors.clear();

		Path dir = getFramesDir();
		List<Path> files;
		// createDirectories makes the folder if missing and returns it. If that fails, there are
		// no frames and one error for the folder.
		try (Stream<Path> list = Files.list(Files.createDirectories(dir))) {
			// The .png test ignores case, and sorted paths give file-name order, so a.png is frame
			// 0 before b.png.
			files = list.filter(p -> p.getFileName().toString().toLowerCase(Locale.ROOT).endsWith(".png"))
					.sorted()
					.toList();
		} catch (IOException e) {
			errors.add(dir + ": " + e.getMessage());
			return;
		}

		for (Path file : files) {
			String name = file.getFileName().toString();
			try (InputStream in = Files.newInputStream(file)) {
				class_1011 image = class_1011.method_4309(in);
				// Ids count only images that loaded, so a broken file leaves no gap and frames/0,
				// frames/1 stay consecutive.
				class_2960 id = class_2960.method_60655("maceimpact", "frames/" + textures.size());
				textureManager.method_4616(id, new class_1043(() -> name, image));
				textures.add(id);
			} catch (IOException e) {
				errors.add(name + ": " + e.getMessage());
			}
		}
	}

	public static int getFrameCount() {
		return textures.size();
	}

	public static boolean hasTexture(int index) {
		return index < textures.size();
	}

	public static class_2960 getTexture(int index) {
		return textures.get(index);
	}

	public static boolean hasErrors() {
		return !errors.isEmpty();
	}

	public static List<String> getErrors() {
		return errors;
	}
}
