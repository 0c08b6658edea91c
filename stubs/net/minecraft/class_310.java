// Stand-in for Minecraft's MinecraftClient: the one client, its screen, world, player, window and textures.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_1041 window = new class_1041();
    private final class_1060 textureManager = new class_1060();
    public class_437 field_1755;
    public class_638 field_1687;
    public class_746 field_1724;

    public static class_310 method_1551() { return INSTANCE; }

    /**
     * Unlike the game, never closes the old screen or replaces null with another screen.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    public class_1041 method_22683() { return window; }

    public class_1060 method_1531() { return textureManager; }
}
