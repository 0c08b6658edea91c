/*
 * Starts the mod through TestGame and checks three things. The modmenu entrypoint is a
 * ModMenuIntegration. Pressing key 85 and ticking opens ConfigScreen. With anyKill on, a death the
 * server reports leads the next render to draw outline vertices and the full-window fill.
 */
package com.yourname.maceimpact;

import static org.junit.jupiter.api.Assertions.*;

import com.yourname.maceimpact.client.ConfigScreen;
import com.yourname.maceimpact.config.ModConfig;

import example.GameStart;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void startsFromTheManifestWithKeyTickHudWorldAndPayloadRegistered() {
		assertTrue(TestGame.ENTRYPOINTS.get("modmenu") instanceof ModMenuIntegration);
		class_310 client = class_310.method_1551();
		client.method_1507(null);
		class_304.method_1420(class_3675.class_307.field_1668.method_1447(85));
		GameStart.tick();
		assertTrue(client.field_1755 instanceof ConfigScreen);
		client.method_1507(null);

		ModConfig.get().anyKill = true;
		class_1309 victim = new class_1309(UUID.randomUUID(), new class_238(1, 64, 1, 2, 66, 2), null);
		client.field_1687 = new class_638(List.of(victim));
		TestGame.kill(victim, new class_3222(UUID.randomUUID(), null, null));
		String drawn = TestGame.drawn(GameStart::renderFrame);
		assertTrue(drawn.contains("vertex") && drawn.contains("fill (0.0, 0.0) to (960.0, 600.0)"), drawn);
	}
}
