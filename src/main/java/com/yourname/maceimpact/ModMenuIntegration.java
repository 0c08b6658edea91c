package com.yourname.maceimpact;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.yourname.maceimpact.client.ConfigScreen;

/**
 * Integrates the mod with ModMenu so the config screen is accessible via the Mods button.
 */
public class ModMenuIntegration implements ModMenuApi {

	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// ModMenu passes the parent screen, which ConfigScreen returns to when Done is pressed.
		return ConfigScreen::new;
	}
}
