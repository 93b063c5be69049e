// Stand-in for the game's launcher and the Fabric loader: loads the client entrypoints and runs the game loop.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

public class Main {

    public static void main(String[] args) throws Exception {
        class_310 client = class_310.method_1551();
        loadClientEntrypoints();
        client.joinWorld(args.length > 0 ? Long.parseLong(args[0]) : 0);
        while (!GLFW.glfwWindowShouldClose(client.method_22683().method_4490())) {
            GLFW.glfwPollEvents();
            client.tick();
            client.render();
            Thread.sleep(50);
        }
    }

    /**
     * Reads each client entry as a plain class name; Fabric also accepts method references and
     * objects naming a language adapter.
     */
    public static void loadClientEntrypoints() throws Exception {
        try (Reader in = new InputStreamReader(
                Main.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement name : JsonParser.parseReader(in).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance())
                        .onInitializeClient();
            }
        }
    }
}
