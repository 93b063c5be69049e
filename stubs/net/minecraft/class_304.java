// Stand-in for Minecraft's KeyBinding: counts the presses of its key until they are taken.
package net.minecraft;

public class class_304 {

    public static class class_11900 {
        public static final class_11900 field_62556 = new class_11900();
    }

    public final int key;
    private int presses;

    public class_304(String translationKey, int key, class_11900 category) {
        this.key = key;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public void press() {
        presses++;
    }
}
