// Stand-in for Minecraft's DrawContext: draws nothing, prints each fill, text and texture instead,
// placed through the matrix stack. A colour with alpha 0 draws nothing, as in the game.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() { return matrices; }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        print("fill " + at(x1, y1) + " to " + at(x2, y2), argb);
    }

    /**
     * Prints x as given; the game centres the text by subtracting half its width.
     */
    public void method_27534(class_327 textRenderer, class_2561 text, int x, int y, int argb) {
        print("centered text \"" + text + "\" at " + at(x, y), argb);
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int argb) {
        print("text \"" + text + "\" at " + at(x, y), argb);
    }

    /**
     * u, v and the texture size are ignored.
     */
    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v,
            int width, int height, int textureWidth, int textureHeight) {
        System.out.println("texture " + texture + " " + at(x, y) + " to " + at(x + width, y + height));
    }

    private void print(String drawn, int argb) {
        if (argb >>> 24 != 0) System.out.printf("%s #%08X%n", drawn, argb);
    }

    private String at(float x, float y) {
        Vector2f point = matrices.transformPosition(x, y, new Vector2f());
        return String.format("(%.1f, %.1f)", point.x, point.y);
    }
}
