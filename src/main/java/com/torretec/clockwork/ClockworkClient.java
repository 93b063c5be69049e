/*
 * Sets up the client side: it loads the shared config into CONFIG, registers the HUD drawing hook
 * and binds the comma key to open the menu. At the end of every client tick, each pending press of
 * that key opens ClockworkMenuScreen over the current screen, but only while client.field_1724 is
 * set.
 */
package com.torretec.clockwork;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

/**
 * Each press of the menu key opens ClockworkMenuScreen, which is given the screen shown at
 * that moment as its parent.
 */
public class ClockworkClient implements ClientModInitializer {

    /**
     * Shared by the HUD and both screens, which read and flip its fields directly; it is null
     * until onInitializeClient assigns it, so everything else depends on that running first.
     */
    public static ClockworkConfig CONFIG;

    private static class_304 openMenuKey;

    @Override
    public void onInitializeClient() {
        // Loaded before ClockworkHud.init registers its render callback, because that callback
        // reads CONFIG each time it draws.
        CONFIG = ClockworkConfig.load();

        ClockworkHud.init();

        openMenuKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.clockwork.open_menu",
                        GLFW.GLFW_KEY_COMMA,
                        class_304.class_11900.field_62556
                )
        );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The while loop handles each pending press in turn; continue moves on to the next
            // check without opening the menu when field_1724 is null.
            while (openMenuKey.method_1436()) {
                if (client.field_1724 == null) continue;
                class_437 parent = class_310.method_1551().field_1755;
                class_310.method_1551().method_1507(new ClockworkMenuScreen(parent));
            }

        });
    }
}
