// Stand-in for Minecraft's Screen: a title and buttons; a left click presses the button under the cursor.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {

    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    protected final class_2561 field_22785;
    private final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) button.draw(ctx, field_22793);
    }

    public void method_25393() {
    }

    public boolean method_25421() {
        return true;
    }

    public void init(class_310 client, int width, int height) {
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
    }

    /**
     * Only buttons take a click; the game's screen offers it to every child, focusing it and
     * starting a drag.
     */
    public void click(double x, double y) {
        for (class_4185 button : buttons) {
            if (button.contains(x, y)) {
                button.press();
                return;
            }
        }
    }
}
