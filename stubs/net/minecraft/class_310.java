// Stand-in for Minecraft's game client: the host that ticks, renders and routes the window's input.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import org.lwjgl.glfw.GLFW;

public class class_310 {

    /**
     * The game derives its GUI scale from the options and window; here it is fixed at 2.
     */
    private static final int GUI_SCALE = 2;
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_312 field_1729;
    public final List<class_304> keyBindings = new ArrayList<>();
    public class_332 lastFrame = new class_332();
    private final class_1041 window = new class_1041();
    private final class_3300 resourceManager = new class_3300();

    private class_310() {
        field_1729 = new class_312(window);
        GLFW.glfwSetKeyCallback(window.method_4490(), (w, key, scancode, action, mods) -> {
            if (action == GLFW.GLFW_PRESS) key(key);
        });
        // Only a left press reaches the screen; the game also passes releases, drags and other
        // buttons.
        GLFW.glfwSetMouseButtonCallback(window.method_4490(), (w, button, action, mods) -> {
            if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && action == GLFW.GLFW_PRESS && field_1755 != null) {
                field_1755.click(field_1729.method_1603() / GUI_SCALE, field_1729.method_1604() / GUI_SCALE);
            }
        });
    }

    public static class_310 method_1551() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(this, window.method_4480() / GUI_SCALE, window.method_4507() / GUI_SCALE);
    }

    public class_3300 method_1478() {
        return resourceManager;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void joinWorld(long timeOfDay) {
        field_1724 = new class_746();
        field_1687 = new class_638(timeOfDay);
    }

    public void tick() {
        if (field_1687 != null) field_1687.timeOfDay++;
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(this);
        if (field_1755 != null) field_1755.method_25393();
    }

    public void render() {
        class_332 ctx = new class_332();
        for (HudRenderCallback listener : HudRenderCallback.EVENT.listeners) listener.onHudRender(ctx, 0);
        if (field_1755 != null) {
            field_1755.method_25394(ctx, (int) field_1729.method_1603() / GUI_SCALE,
                    (int) field_1729.method_1604() / GUI_SCALE, 0);
        }
        lastFrame = ctx;
    }

    public void key(int key) {
        // In the game F2 takes a screenshot; here it prints the last frame's lines.
        if (key == GLFW.GLFW_KEY_F2) {
            lastFrame.lines.forEach(System.out::println);
        } else if (field_1755 == null) {
            for (class_304 binding : keyBindings) if (binding.key == key) binding.press();
        } else if (key == GLFW.GLFW_KEY_ESCAPE) {
            method_1507(null);
        }
    }
}
