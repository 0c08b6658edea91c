// Stand-in for Minecraft's Entity: a UUID and a bounding box.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid;
    private final class_238 boundingBox;

    public class_1297(UUID uuid, class_238 boundingBox) {
        this.uuid = uuid;
        this.boundingBox = boundingBox;
    }

    public UUID method_5667() { return uuid; }

    public class_238 method_5829() { return boundingBox; }
}
