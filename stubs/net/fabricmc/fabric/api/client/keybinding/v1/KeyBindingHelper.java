// Stand-in for Fabric API's KeyBindingHelper; the key binding itself listens for its key.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public class KeyBindingHelper {
    /**
     * Registers nothing, unlike Fabric API.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) { return keyBinding; }
}
