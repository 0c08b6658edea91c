// Stand-in for Minecraft's Window: a fixed 1920x1200 window at GUI scale 2.
package net.minecraft;

public class class_1041 {
    public int method_4486() { return 960; }

    public int method_4502() { return 600; }
}
