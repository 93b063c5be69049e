/*
 * Shows a settings menu with three stacked buttons centered on screen. The first opens
 * HudEditScreen with this menu as its parent, and the other two flip the in-game and real-life HUD
 * toggles in the shared config. Each toggle calls save right away and relabels its own button to
 * show the new state. The title is drawn centered near the top after the standard rendering.
 */
package com.torretec.clockwork;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ClockworkMenuScreen extends class_437 {

    private final class_437 parent;

    private class_4185 inGameToggleBtn;
    private class_4185 irlToggleBtn;

    public ClockworkMenuScreen(class_437 parent) {
        super(class_2561.method_43470("Clockwork"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int bw = 220;
        int bh = 20;
        // Left edge that centers the 220-pixel buttons; on a 480-wide screen cx is 240 - 110 =
        // 130.
        int cx = this.field_22789 / 2 - bw / 2;

        // The first button sits 30 pixels above the vertical middle and each later one sits 24
        // pixels lower, leaving 4 pixels between the 20-pixel-high buttons.
        int y = this.field_22790 / 2 - 30;

        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Edit HUD Position"), b ->
                        class_310.method_1551().method_1507(new HudEditScreen(this))
                        ).method_46434(cx, y, bw, bh).method_46431()
        );

        y += 24;
        inGameToggleBtn = this.method_37063(
                class_4185.method_46430(class_2561.method_43470(toggleText("Time in game",ClockworkClient.CONFIG.inGameTimeEnabled)), b -> {
                    ClockworkClient.CONFIG.inGameTimeEnabled = !ClockworkClient.CONFIG.inGameTimeEnabled;
                    ClockworkClient.CONFIG.save();
                    // Relabels this button from the flipped value so its text matches the config
                    // without reopening the screen.
                    b.method_25355(class_2561.method_43470(toggleText("Time in game", ClockworkClient.CONFIG.inGameTimeEnabled)));
                        }).method_46434(cx, y, bw, bh).method_46431()
        );

        y += 24;
        irlToggleBtn = this.method_37063(
                class_4185.method_46430(class_2561.method_43470(toggleText("Time in real life",ClockworkClient.CONFIG.irlTimeEnabled)), b -> {
                    ClockworkClient.CONFIG.irlTimeEnabled = !ClockworkClient.CONFIG.irlTimeEnabled;
                    ClockworkClient.CONFIG.save();
                    // Same pattern as the in-game toggle: flip, save, then rebuild the label from
                    // the new value.
                    b.method_25355(class_2561.method_43470(toggleText("Time in real life", ClockworkClient.CONFIG.irlTimeEnabled)));
                        }).method_46434(cx, y, bw, bh).method_46431()
        );


    }

    private static String toggleText(String label, boolean on) {
        return label + ": " + (on ? "ON" : "OFF");
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        super.method_25394(ctx, mouseX, mouseY, delta);
        ctx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFFFF);
    }


    @Override
    public boolean method_25421() {
        return false;
    }
}
