package com.yourname.maceimpact.client;

import com.yourname.maceimpact.config.ModConfig;

import java.util.UUID;

/**
 * State of the impact flash: which victim it is for and which frame shows now.
 */
public class FlashController {

	private static boolean active;
	private static long startNanos;
	private static int currentFrame;
	private static UUID victimUuid;

	/**
	 * Restarts from frame 0 even while a flash shows, so a new kill replaces the old victim.
	 */
	public static void start(UUID victim) {
		victimUuid = victim;
		startNanos = System.nanoTime();
		currentFrame = 0;
		active = true;
	}

	/**
	 * Picks the frame for the time since the start, each frame showing for its durationMs, and
	 * ends the flash after the last one.
	 */
	public static void update() {
		if (!active) return;

		long elapsedMs = (System.nanoTime() - startNanos) / 1_000_000;
		// With no frames loaded the flash is frame 0's background colour alone.
		int count = Math.max(1, FrameManager.getFrameCount());
		// Durations add up: with 300 and 300 ms, 450 ms elapsed gives frame 1 and 600 ms ends the
		// flash.
		long frameEnd = 0;
		for (int i = 0; i < count; i++) {
			frameEnd += ModConfig.get().getFrame(i).durationMs;
			if (elapsedMs < frameEnd) {
				currentFrame = i;
				return;
			}
		}
		active = false;
		victimUuid = null;
	}

	public static boolean isActive() {
		return active;
	}

	public static int getCurrentFrame() {
		return currentFrame;
	}

	public static UUID getVictimUuid() {
		return victimUuid;
	}
}
