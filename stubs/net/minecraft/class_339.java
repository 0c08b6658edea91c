// Stand-in for Minecraft's ClickableWidget: a widget at a place on screen that draws its message.
package net.minecraft;

public abstract class class_339 implements class_364 {
    int x;
    int y;
    private class_2561 message;

    protected class_339(class_2561 message) { this.message = message; }

    public void method_25355(class_2561 message) { this.message = message; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Every widget kind prints its message at x, y here; the game draws each kind its own way.
        context.method_27535(null, message, x, y, 0xFFFFFFFF);
    }

    @Override
    public String toString() { return message.toString(); }
}
