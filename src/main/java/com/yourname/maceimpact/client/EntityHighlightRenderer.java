/*
 * Each world frame, after entities are drawn and while a flash is active, finds the entity whose
 * UUID matches FlashController's victim and draws a box around its bounding box, grown by 0.05, in
 * the current frame's contrast colour. Vertex coordinates are made relative to the camera before
 * they are sent to the buffer. Nothing is drawn when the flash is inactive, no victim is set, the
 * world is null or the victim is not among the loaded entities.
 */
package com.yourname.maceimpact.client;

import com.yourname.maceimpact.config.ModConfig;

import java.util.UUID;

import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_12249;
import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4588;

import org.joml.Matrix4f;

/**
 * Renders a world-space box around the hit entity for the duration of the flash.
 *
 * The box is drawn in the contrast colour of the current frame's background,
 * so it stays visible regardless of the frame colour.
 */
public class EntityHighlightRenderer {

    /**
     * Hooks render into the after-entities world event; MaceImpactClient calls this once during
     * client init.
     */
    public static void register() {
        WorldRenderEvents.AFTER_ENTITIES.register(EntityHighlightRenderer::render);
    }

    private static void render(WorldRenderContext context) {
        // The cheapest check runs first, so frames without a flash return before any lookup.
        if (!FlashController.isActive()) return;

        ModConfig config = ModConfig.get();

        UUID victimUuid = FlashController.getVictimUuid();
        // A flash can be active without a victim, in which case only the screen flash is shown.
        if (victimUuid == null) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null) return;

        class_1297 target = null;
        // A linear scan of every loaded entity each frame that stops at the first UUID match; its
        // cost grows with the entity count.
        for (class_1297 e : mc.field_1687.method_18112()) {
            if (e.method_5667().equals(victimUuid)) {
                target = e;
                break;
            }
        }
        if (target == null) return;

        int frameIndex = FlashController.getCurrentFrame();
        // Elements 0 to 2 of the array are used as red, green and blue, and alpha is fixed at 1.
        float[] inv = config.getFrame(frameIndex).getContrastColor();
        float r = inv[0], g = inv[1], b = inv[2];

        // Expand by a few cm for breathing room around the edges
        class_238 box = target.method_5829().method_1014(0.05);

        // Subtracting the camera position keeps the floats small near the player, e.g. a box edge
        // at 1000.3 seen from a camera at 1000.0 becomes 0.3, which avoids float rounding at large
        // world coordinates.
        class_243 camPos = context.worldState().field_63082.field_63078;
        float minX = (float)(box.field_1323 - camPos.field_1352);
        float minY = (float)(box.field_1322 - camPos.field_1351);
        float minZ = (float)(box.field_1321 - camPos.field_1350);
        float maxX = (float)(box.field_1320 - camPos.field_1352);
        float maxY = (float)(box.field_1325 - camPos.field_1351);
        float maxZ = (float)(box.field_1324 - camPos.field_1350);

        Matrix4f last = context.matrices().method_23760().method_23761();

        // Every vertex below goes into this one buffer, and its layer decides how the 24 vertices
        // are assembled.
        class_4588 buf = context.consumers().method_73477(class_12249.method_76023());

        // Six faces × 4 vertices = 24 calls.

        // — Bottom face —
        buf.method_22918(last, minX, minY, minZ).method_22915(r, g, b, 1f);
        // Each group of four vertices walks around its face's edge, so neighbouring vertices are
        // adjacent corners; reordering them would make the face's edges cross.
        buf.method_22918(last, maxX, minY, minZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, maxX, minY, maxZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, minX, minY, maxZ).method_22915(r, g, b, 1f);

        // — Top face —
        buf.method_22918(last, minX, maxY, maxZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, maxX, maxY, maxZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, maxX, maxY, minZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, minX, maxY, minZ).method_22915(r, g, b, 1f);

        // — Max-Z face —
        buf.method_22918(last, minX, minY, maxZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, maxX, minY, maxZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, maxX, maxY, maxZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, minX, maxY, maxZ).method_22915(r, g, b, 1f);

        // — Min-Z face —
        buf.method_22918(last, maxX, minY, minZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, minX, minY, minZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, minX, maxY, minZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, maxX, maxY, minZ).method_22915(r, g, b, 1f);

        // — Min-X face —
        buf.method_22918(last, minX, minY, minZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, minX, minY, maxZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, minX, maxY, maxZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, minX, maxY, minZ).method_22915(r, g, b, 1f);

        // — Max-X face —
        buf.method_22918(last, maxX, minY, maxZ).method_22915(r, g, b, 1f);
        // The last face closes the box: together the six faces cover all eight corners, each
        // shared by three faces.
        buf.method_22918(last, maxX, minY, minZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, maxX, maxY, minZ).method_22915(r, g, b, 1f);
        buf.method_22918(last, maxX, maxY, maxZ).method_22915(r, g, b, 1f);
    }
}
