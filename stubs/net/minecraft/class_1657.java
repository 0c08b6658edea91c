// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.UUID;

/**
 * Concrete here; the game's PlayerEntity is abstract.
 */
public class class_1657 extends class_1309 {
    public class_1657(UUID uuid, class_238 boundingBox, class_1799 mainHandStack) {
        super(uuid, boundingBox, mainHandStack);
    }
}
