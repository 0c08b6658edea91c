// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
    public class_3222(UUID uuid, class_238 boundingBox, class_1799 mainHandStack) {
        super(uuid, boundingBox, mainHandStack);
    }
}
