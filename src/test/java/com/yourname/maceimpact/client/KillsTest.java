/*
 * Checks which kills start a flash along the full path: the server's death event, the client tick
 * and KillDetector's triggers. Each case sets both trigger flags, a fresh local player holding the
 * weapon and a world of that player and the victim. It then asks whether the flash belongs to that
 * victim.
 */
package com.yourname.maceimpact.client;

import static org.junit.jupiter.api.Assertions.*;

import com.yourname.maceimpact.TestGame;
import com.yourname.maceimpact.config.ModConfig;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KillsTest {

	private static final class_1792 MACE = class_1802.field_49814;
	private static final class_1792 SWORD = new class_1792();

	@BeforeAll
	static void start() {
		assertNotNull(TestGame.ENTRYPOINTS);
	}

	@Test
	void maceKillOfAPlayerFlashesWithMaceKillsPlayers() {
		assertTrue(flashes(true, false, player(), MACE, true));
		assertFalse(flashes(false, false, player(), MACE, true));
	}

	@Test
	void swordKillsAndMobKillsFlashOnlyWithAnyKill() {
		assertFalse(flashes(true, false, player(), SWORD, true));
		// A mob victim fails isPlayer, so holding the mace is not enough.
		assertFalse(flashes(true, false, mob(), MACE, true));
		assertTrue(flashes(false, true, mob(), SWORD, true));
	}

	@Test
	void deathWithoutAPlayerAttackerSendsNothing() {
		// With a mob as attacker the test expects nothing to reach the client, so even anyKill
		// gives no flash.
		assertFalse(flashes(true, true, player(), MACE, false));
	}

	private static class_1657 player() {
		return new class_1657(UUID.randomUUID(), null, null);
	}

	private static class_1309 mob() {
		return new class_1309(UUID.randomUUID(), null, null);
	}

	/** The local player holds the weapon; the victim dies by the local player's hand or a mob's. */
	private static boolean flashes(boolean maceKillsPlayers, boolean anyKill, class_1309 victim, class_1792 weapon, boolean byPlayer) {
		ModConfig.get().maceKillsPlayers = maceKillsPlayers;
		ModConfig.get().anyKill = anyKill;
		class_310 client = class_310.method_1551();
		client.field_1724 = new class_746(UUID.randomUUID(), null, new class_1799(weapon));
		client.field_1687 = new class_638(List.of(client.field_1724, victim));
		TestGame.kill(victim, byPlayer ? new class_3222(client.field_1724.method_5667(), null, null) : mob());
		// Every victim has a fresh UUID, so a flash left by an earlier case never matches.
		return victim.method_5667().equals(FlashController.getVictimUuid());
	}
}
