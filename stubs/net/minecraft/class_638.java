// Stand-in for Minecraft's ClientWorld: the entities loaded on the client.
package net.minecraft;

import java.util.List;

public class class_638 {
    private final List<class_1297> entities;

    public class_638(List<class_1297> entities) { this.entities = entities; }

    public Iterable<class_1297> method_18112() { return entities; }
}
