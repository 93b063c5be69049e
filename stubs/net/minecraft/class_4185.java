// Stand-in for Minecraft's ButtonWidget: a box with a centred message and an action.
package net.minecraft;

public class class_4185 {

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width, height;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Unset sizes stay 0 here; the game's builder defaults to 150 by 20.
         */
        public class_4185 method_46431() {
            class_4185 button = new class_4185(x, y, width, height, onPress);
            button.method_25355(message);
            return button;
        }
    }

    private final int x, y, width, height;
    private final class_4241 onPress;
    private class_2561 message;

    private class_4185(int x, int y, int width, int height, class_4241 onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    void draw(class_332 ctx, class_327 renderer) {
        ctx.method_25294(x, y, x + width, y + height, 0xFF555555);
        ctx.method_27534(renderer, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    boolean contains(double px, double py) {
        return px >= x && px < x + width && py >= y && py < y + height;
    }

    /**
     * Checks no active or visible state and plays no click sound, unlike the game's button.
     */
    void press() {
        onPress.onPress(this);
    }
}
