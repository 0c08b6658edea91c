package com.yourname.maceimpact.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings: the kill triggers and one FrameConfig per frame, stored as JSON in
 * config/maceimpact.json.
 */
public class ModConfig {

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * Holds the defaults until load replaces the object, so read settings through get each time
	 * rather than keeping a reference.
	 */
	private static ModConfig instance = new ModConfig();

	public boolean maceKillsPlayers = true;
	public boolean anyKill = false;
	// In frame order; getFrame adds defaults for frames that have no entry yet.
	private List<FrameConfig> frames = new ArrayList<>();

	public static ModConfig get() {
		return instance;
	}

	/**
	 * Any index from 0 up gets a default FrameConfig once the list has grown. A negative index
	 * throws.
	 */
	public FrameConfig getFrame(int index) {
		while (frames.size() <= index) {
			frames.add(new FrameConfig());
		}
		return frames.get(index);
	}

	/**
	 * Reads the config file; a missing or unreadable file gives the defaults.
	 */
	public static void load() {
		ModConfig loaded = null;
		try (Reader reader = Files.newBufferedReader(file())) {
			// Gson gives null for an empty file, which also leads to the defaults.
			loaded = GSON.fromJson(reader, ModConfig.class);
		} catch (IOException | JsonParseException e) {
			// Keeps the defaults below.
		}
		instance = loaded != null ? loaded : new ModConfig();
	}

	public static void save() {
		try {
			Files.createDirectories(file().getParent());
			// On failure the error is only printed, and the settings stay in memory.
			Files.writeString(file(), GSON.toJson(instance));
		} catch (IOException e) {
			System.err.println("[maceimpact] Could not save the config: " + e);
		}
	}

	private static Path file() {
		return FabricLoader.getInstance().getConfigDir().resolve("maceimpact.json");
	}
}
