package com.yourname.maceimpact;

import com.yourname.maceimpact.config.ModConfig;

import net.fabricmc.api.ModInitializer;

/**
 * Common mod initializer (runs on both client and server).
 */
public class MaceImpactMod implements ModInitializer {

	/**
	 * Mod id string; shown code does not reference it, so renaming it here changes nothing else in
	 * these files.
	 */
	public static final String MOD_ID = "maceimpact";

	@Override
	public void onInitialize() {
		// Loads the config in common init so ModConfig.get() has values before any screen, tick or
		// render code reads it.
		ModConfig.load();
	}
}
