// Stand-in for Minecraft's Screen: keeps its children and draws them through the DrawContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364 {
    private final List<class_364> children = new ArrayList<>();
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;

    protected class_437(class_2561 title) { }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        // Makes a new text renderer per screen; the game hands on the client's own.
        field_22793 = new class_327();
        children.clear();
        method_25426();
    }

    protected void method_25426() { }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_364 child : children) {
            if (child instanceof class_339 widget) widget.method_25394(context, mouseX, mouseY, delta);
        }
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // One flat fill; the game draws a gradient or a blurred background.
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    protected <T extends class_364> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_37066(class_364 child) { children.remove(child); }

    public List<class_364> method_25396() { return children; }

    /**
     * Always false; the game passes the scroll to the child under the mouse.
     */
    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
        return false;
    }

    public boolean method_25421() { return true; }
}
