/*
 * Queues the victims of kills the server reports and decides them on the next client tick,
 * starting the flash for each one the kill triggers accept. A kill passes if anyKill is on, or if
 * maceKillsPlayers is on, the victim is a class_1657 in the client's world and holdsMace passes.
 * Each accepted kill restarts the flash, so the last one in a tick wins.
 */
package com.yourname.maceimpact.client;

import com.yourname.maceimpact.config.ModConfig;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Decides, by the kill triggers, which kills that the server reports start a flash.
 */
public class KillDetector {

	private static final Queue<UUID> reportedKills = new ArrayDeque<>();

	public static void onKill(UUID victimUuid) {
		reportedKills.add(victimUuid);
	}

	/**
	 * Decides each kill reported since the last tick once.
	 */
	public static void tick() {
		ModConfig cfg = ModConfig.get();
		UUID victim;
		while ((victim = reportedKills.poll()) != null) {
			if (cfg.anyKill || (cfg.maceKillsPlayers && isPlayer(victim) && holdsMace())) {
				FlashController.start(victim);
			}
		}
	}

	private static boolean isPlayer(UUID uuid) {
		class_310 mc = class_310.method_1551();
		if (mc.field_1687 == null) return false;
		for (class_1297 e : mc.field_1687.method_18112()) {
			// Only the first entity with the UUID decides, and a victim missing from the loaded
			// world, or no world at all, counts as not a player.
			if (e.method_5667().equals(uuid)) return e instanceof class_1657;
		}
		return false;
	}

	private static boolean holdsMace() {
		class_746 player = class_310.method_1551().field_1724;
		return player != null && player.method_6047().method_31574(class_1802.field_49814);
	}
}
