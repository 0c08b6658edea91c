// Stand-in for Minecraft's TextFieldWidget: holds text no longer than its max length and draws it.
package net.minecraft;

public class class_342 extends class_339 {
    private int maxLength = 32;
    private String text = "";

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 placeholder) {
        super(placeholder);
        this.x = x;
        this.y = y;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        method_1852(text);
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        method_25355(class_2561.method_43470(this.text));
    }

    public String method_1882() { return text; }
}
