// Stand-in for Minecraft's LivingEntity: an entity with a main-hand item.
package net.minecraft;

import java.util.UUID;

public class class_1309 extends class_1297 {
    private final class_1799 mainHandStack;

    public class_1309(UUID uuid, class_238 boundingBox, class_1799 mainHandStack) {
        super(uuid, boundingBox);
        this.mainHandStack = mainHandStack;
    }

    public class_1799 method_6047() { return mainHandStack; }
}
