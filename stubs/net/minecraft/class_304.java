// Stand-in for Minecraft's KeyBinding: counts the presses of its key, taken one at a time.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> BINDINGS = new ArrayList<>();
    private final class_3675.class_306 key;
    private int presses;

    /**
     * Ignores the translation key and category; the game keeps both.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        key = type.method_1447(code);
        BINDINGS.add(this);
    }

    public static void method_1420(class_3675.class_306 key) {
        for (class_304 binding : BINDINGS) {
            if (binding.key.equals(key)) binding.presses++;
        }
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public static class class_11900 {
        public static final class_11900 field_62556 = new class_11900();
    }
}
