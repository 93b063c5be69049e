// Stand-in for Minecraft's Window: a real GLFW window of 854x480 with no graphics API.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {

    private final long handle;

    public class_1041() {
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start");
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(854, 480, "Minecraft", 0, 0);
        if (handle == 0) throw new IllegalStateException("GLFW could not open a window");
    }

    public long method_4490() {
        return handle;
    }

    /**
     * Asks GLFW each call; the game's Window returns a size stored on resize.
     */
    public int method_4480() {
        int[] w = new int[1];
        GLFW.glfwGetFramebufferSize(handle, w, null);
        return w[0];
    }

    public int method_4507() {
        int[] h = new int[1];
        GLFW.glfwGetFramebufferSize(handle, null, h);
        return h[0];
    }
}
