package com.yourname.maceimpact;

import com.yourname.maceimpact.config.ModConfig;
import com.yourname.maceimpact.network.KillFlashPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

/**
 * Common mod initializer (runs on both client and server).
 */
public class MaceImpactMod implements ModInitializer {

	/**
	 * Mod id, as in fabric.mod.json.
	 */
	public static final String MOD_ID = "maceimpact";

	@Override
	public void onInitialize() {
		// Loads the config in common init so ModConfig.get() has values before any screen, tick or
		// render code reads it.
		ModConfig.load();

		PayloadTypeRegistry.playS2C().register(KillFlashPayload.ID, KillFlashPayload.CODEC);
		// On the server, a player who kills a living entity is told to flash for that victim.
		ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
			if (damageSource.method_5529() instanceof class_3222 player) {
				ServerPlayNetworking.send(player, new KillFlashPayload(entity.method_5667()));
			}
		});
	}
}
