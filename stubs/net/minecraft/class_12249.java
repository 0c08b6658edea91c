// Stand-in for Minecraft's RenderLayers.
package net.minecraft;

public class class_12249 {
    /**
     * An empty layer, unlike the game's configured one.
     */
    private static final class_1921 DEBUG_FILLED_BOX = new class_1921();

    public static class_1921 method_76023() { return DEBUG_FILLED_BOX; }
}
