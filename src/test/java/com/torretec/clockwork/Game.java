package com.torretec.clockwork;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.lwjgl.glfw.GLFW;

/**
 * The host for all tests: the launcher's client, with the mod loaded once from fabric.mod.json.
 */
final class Game {

    static final class_310 CLIENT = class_310.method_1551();
    static final Path CONFIG_FILE = Path.of("config", "clockwork.json");
    private static final Robot ROBOT;

    static {
        try {
            Main.loadClientEntrypoints();
            ROBOT = new Robot();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** A new start with no settings file, a player in a world at the given time and no screen. */
    static class_310 start(long timeOfDay) throws Exception {
        Files.deleteIfExists(CONFIG_FILE);
        ClockworkClient.CONFIG = ClockworkConfig.load();
        CLIENT.joinWorld(timeOfDay);
        CLIENT.method_1507(null);
        return CLIENT;
    }

    static List<String> frame() {
        CLIENT.render();
        return CLIENT.lastFrame.lines;
    }

    static void openMenu() {
        CLIENT.key(GLFW.GLFW_KEY_COMMA);
        CLIENT.tick();
    }

    static void click(int x, int y) throws Exception {
        mouse(x, y, true);
        mouse(x, y, false);
    }

    /** Moves the real pointer to a point of the scaled screen, the left button down or up, then polls and ticks. */
    static void mouse(int x, int y, boolean down) throws Exception {
        long window = CLIENT.method_22683().method_4490();
        int[] left = new int[1];
        int[] top = new int[1];
        GLFW.glfwGetWindowPos(window, left, top);
        ROBOT.mouseMove(left[0] + x * 2, top[0] + y * 2);
        if (down) ROBOT.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        else ROBOT.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        for (int i = 0; i < 200; i++) {
            GLFW.glfwPollEvents();
            boolean isDown = GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
            if (CLIENT.field_1729.method_1603() == x * 2 && CLIENT.field_1729.method_1604() == y * 2 && isDown == down) break;
            Thread.sleep(10);
        }
        CLIENT.tick();
    }
}
