// Stand-in for Minecraft's RenderTickCounter; the mod only passes it on.
package net.minecraft;

public interface class_9779 {
}
