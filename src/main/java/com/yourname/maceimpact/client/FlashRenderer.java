package com.yourname.maceimpact.client;

import com.yourname.maceimpact.config.FrameConfig;
import com.yourname.maceimpact.config.ModConfig;

import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * Renders the impact flash: the chosen frame's background colour as the base,
 * with the frame's image texture drawn on top if one was loaded.
 */
public class FlashRenderer {

    // All frame images are treated as this logical resolution.
    // They are stretched to fill the screen proportionally (aspect-ratio preserved, letterboxed if needed).
    private static final int OVERLAY_BASE_WIDTH  = 1920;
    private static final int OVERLAY_BASE_HEIGHT = 1080;

    /**
     * Called every HUD frame after FlashController.update(), so the frame index reflects the
     * current flash state.
     */
    public static void render(class_332 context, class_9779 tickCounter) {
        if (!FlashController.isActive()) return;

        int frameIndex = FlashController.getCurrentFrame();
        ModConfig config = ModConfig.get();
        FrameConfig frame = config.getFrame(frameIndex);

        // Draw background colour first (acts as a fallback / solid flash)
        int argb = frame.getBackgroundArgb();

        class_310 mc = class_310.method_1551();
        int sw = mc.method_22683().method_4486();
        int sh = mc.method_22683().method_4502();

        // Push a fresh pose so nothing leaks out of this render call
        context.method_51448().pushMatrix();
        // Solid background covers the whole screen, and letterbox bars keep this color.
        context.method_25294(0, 0, sw, sh, argb);

        // Overlay the PNG if one exists for this frame
        if (FrameManager.hasTexture(frameIndex)) {
            drawOverlay(context, FrameManager.getTexture(frameIndex), sw, sh);
        }

        context.method_51448().popMatrix();
    }

    /**
     * Draws the overlay texture stretched to fill the screen proportionally.
     * The texture is treated as OVERLAY_BASE_WIDTH × OVERLAY_BASE_HEIGHT (1920×1080).
     * A uniform scale is applied (same for X and Y) to maintain the aspect ratio.
     * If the screen ratio differs, the overlay is letterboxed (centered with background colour showing on the edges).
     */
    private static void drawOverlay(class_332 context, class_2960 texture, int sw, int sh) {
        float scaleX = (float) sw / OVERLAY_BASE_WIDTH;
        float scaleY = (float) sh / OVERLAY_BASE_HEIGHT;
        // Uses the smaller scale so the image fits. For a 2560×1440 screen the scale is 1.333 with
        // no bars; for 1920×1200 the scale is 1.0 and 60 px bars appear top and bottom.
        float scale  = Math.min(scaleX, scaleY);

        float scaledW = OVERLAY_BASE_WIDTH  * scale;
        float scaledH = OVERLAY_BASE_HEIGHT * scale;
        float offsetX = (sw - scaledW) / 2f;
        float offsetY = (sh - scaledH) / 2f;

        context.method_51448().pushMatrix();
        context.method_51448().translate(offsetX, offsetY);
        context.method_51448().scale(scale, scale);
        // 1920×1080 region: source 0,0 → dest 0,0, drawn at base resolution
        context.method_25290(class_10799.field_56883, texture, 0, 0,
                0.0F, 0.0F, OVERLAY_BASE_WIDTH, OVERLAY_BASE_HEIGHT,
                OVERLAY_BASE_WIDTH, OVERLAY_BASE_HEIGHT);
        context.method_51448().popMatrix();
    }
}
