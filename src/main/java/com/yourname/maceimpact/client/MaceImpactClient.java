package com.yourname.maceimpact.client;

import com.yourname.maceimpact.network.KillFlashPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * Client-side initializer.
 */
public class MaceImpactClient implements ClientModInitializer {

	public static class_304 openConfigKey;

	@Override
	public void onInitializeClient() {
		// Load frames once the client has started
		ClientLifecycleEvents.CLIENT_STARTED.register(client -> FrameManager.initialize());

		// Register keybind at startup (default: U)
		openConfigKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.maceimpact.open_config",
				class_3675.class_307.field_1668,
				85,
				class_304.class_11900.field_62556
		));

		// Open config when key is pressed (only while no other screen is open)
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Drains all queued presses; the screen opens only when no other screen is showing, so
			// a press in a menu is consumed and ignored.
			while (openConfigKey.method_1436()) {
				if (client.field_1755 == null) {
					// A null parent means Done closes back to the game.
					client.method_1507(new ConfigScreen(null));
				}
			}
			// Run kill detection each tick
			KillDetector.tick();
		});

		// Kills reported by the server are decided on the next tick
		ClientPlayNetworking.registerGlobalReceiver(KillFlashPayload.ID,
				(payload, context) -> KillDetector.onKill(payload.victimUuid()));

		// Render flash each HUD frame
		HudRenderCallback.EVENT.register((context, tickCounter) -> {
			// Updated right before rendering so the flash state and frame index follow the render
			// rate, not the tick rate.
			FlashController.update();
			FlashRenderer.render(context, tickCounter);
		});

		// Render entity highlight box each world frame
		EntityHighlightRenderer.register();
	}
}
