// Stand-in for Minecraft's VertexConsumer: draws nothing, prints each vertex, placed through its
// matrix, with its colour.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_4588 {
    private final Vector3f position = new Vector3f();

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        matrix.transformPosition(x, y, z, position);
        return this;
    }

    public class_4588 method_22915(float red, float green, float blue, float alpha) {
        System.out.printf("vertex (%.2f, %.2f, %.2f) colour (%.2f, %.2f, %.2f, %.2f)%n",
                position.x, position.y, position.z, red, green, blue, alpha);
        return this;
    }
}
