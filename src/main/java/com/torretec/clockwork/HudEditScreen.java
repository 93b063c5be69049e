/*
 * Lets the player drag the two HUD lines to new positions. Each tick, method_25393 polls the left
 * mouse button through GLFW and scales the cursor into screen coordinates. It starts a drag on the
 * press edge if the cursor is inside one of the two boxes, moves the dragged box while the button
 * is held and saves the config on release. Rendering draws the title, a hint, the icons from
 * ClockworkHud, a one-pixel border around each box and short labels. Positions are kept only in
 * the shared config, which the live HUD also reads.
 */
package com.torretec.clockwork;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class HudEditScreen extends class_437 {

    private final class_437 parent;

    private static final int GAP = 4;
    /**
     * These samples set the width of each drag box; the labels drawn on this screen are shorter
     * than they are.
     */
    private static final String INGAME_SAMPLE = "Time: 15000 [Afternoon]";
    private static final String IRL_SAMPLE = "Time IRL: 12:59PM";

    /**
     * At most one drag flag is set at a time, and dragOffX and dragOffY hold the cursor's offset
     * from that box's top-left so the box does not jump to the cursor.
     */
    private boolean draggingInGame = false;
    private boolean draggingIRL = false;
    private double dragOffX = 0;
    private double dragOffY = 0;
    /**
     * The button state from the previous tick, used to detect press and release edges.
     */
    private boolean wasLeftDown = false;

    public HudEditScreen(class_437 parent) {
        super(class_2561.method_43470("Edit HUD Position"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int bw = 140;
        int bh = 20;
        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Done"), b ->
                        class_310.method_1551().method_1507(parent)
                ).method_46434(this.field_22789 / 2 - bw / 2, this.field_22790 - 28, bw, bh).method_46431()
        );
    }

    @Override
    public void method_25393() {
        class_310 client = class_310.method_1551();
        if (client == null) return;

        // The button is sampled once per tick, so a press and release that both fall within one
        // tick are not seen.
        boolean leftDown = GLFW.glfwGetMouseButton(client.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;

        // Scales window pixels into this screen's coordinates; e.g. a cursor x of 960 with
        // method_4480 at 1920 and field_22789 at 480 gives 240.
        double mx = client.field_1729.method_1603() * this.field_22789 / client.method_22683().method_4480();
        double my = client.field_1729.method_1604() * this.field_22790 / client.method_22683().method_4507();

        int icon = ClockworkHud.iconSize();
        int boxH = icon;

        int inGameBoxW = icon + GAP + this.field_22793.method_1727(INGAME_SAMPLE);
        int irlBoxW = icon + GAP + this.field_22793.method_1727(IRL_SAMPLE);

        // Runs only on the press edge. Where the boxes overlap, the in-game box wins because it is
        // tested first, and a press outside both starts no drag.
        if (leftDown && !wasLeftDown) {
            if (hit(mx, my, ClockworkClient.CONFIG.inGameHudX, ClockworkClient.CONFIG.inGameHudY, inGameBoxW, boxH)) {
                draggingInGame = true;
                draggingIRL = false;
                dragOffX = mx - ClockworkClient.CONFIG.inGameHudX;
                dragOffY = my - ClockworkClient.CONFIG.inGameHudY;
            } else if (hit(mx, my, ClockworkClient.CONFIG.irlHudX, ClockworkClient.CONFIG.irlHudY, irlBoxW, boxH)) {
                draggingIRL = true;
                draggingInGame = false;
                dragOffX = mx - ClockworkClient.CONFIG.irlHudX;
                dragOffY = my - ClockworkClient.CONFIG.irlHudY;
            }
        }

        if (leftDown) {
            if (draggingInGame) {
                // The new top-left is clamped so the whole box stays on screen; if the box is
                // wider than the screen, max is negative and Math.max pins x to 0.
                ClockworkClient.CONFIG.inGameHudX = clamp((int) Math.round(mx - dragOffX), 0, this.field_22789 - inGameBoxW);
                ClockworkClient.CONFIG.inGameHudY = clamp((int) Math.round(my - dragOffY), 0, this.field_22790 - icon);
            } else if (draggingIRL) {
                ClockworkClient.CONFIG.irlHudX = clamp((int) Math.round(mx - dragOffX), 0, this.field_22789 - irlBoxW);
                ClockworkClient.CONFIG.irlHudY = clamp((int) Math.round(my - dragOffY), 0, this.field_22790 - icon);
            }
        }

        // Saves once per drag on release rather than on every moved tick; a release without a drag
        // only clears the flags.
        if (!leftDown && wasLeftDown) {
            if (draggingInGame || draggingIRL) ClockworkClient.CONFIG.save();
            draggingInGame = false;
            draggingIRL = false;
        }

        wasLeftDown = leftDown;
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        super.method_25394(ctx, mouseX, mouseY, delta);

        ctx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 14, 0xFFFFFFFF);
        ctx.method_27534(this.field_22793,
                class_2561.method_43470("Drag the clock icons to move them."),
                this.field_22789 / 2, 30, 0xFFBBBBBB);

        int icon = ClockworkHud.iconSize();
        int boxH = icon;

        // Recomputed with the same formula as in method_25393 so each border matches its hit area.
        int inGameBoxW = icon + GAP + this.field_22793.method_1727(INGAME_SAMPLE);
        int irlBoxW = icon + GAP + this.field_22793.method_1727(IRL_SAMPLE);

        ClockworkHud.drawPreviewIcons(
                ctx,
                ClockworkClient.CONFIG.inGameHudX,
                ClockworkClient.CONFIG.inGameHudY,
                ClockworkClient.CONFIG.irlHudX,
                ClockworkClient.CONFIG.irlHudY
        );

        drawBorder(ctx, ClockworkClient.CONFIG.inGameHudX, ClockworkClient.CONFIG.inGameHudY, inGameBoxW, boxH, 0xFFFFFFFF);
        drawBorder(ctx, ClockworkClient.CONFIG.irlHudX, ClockworkClient.CONFIG.irlHudY, irlBoxW, boxH, 0xFFFFFFFF);

        ctx.method_25303(this.field_22793, "Time",
                ClockworkClient.CONFIG.inGameHudX + icon + GAP,
                ClockworkClient.CONFIG.inGameHudY + 4,
                0xFFFFFFFF);

        ctx.method_25303(this.field_22793, "Time IRL",
                ClockworkClient.CONFIG.irlHudX + icon + GAP,
                ClockworkClient.CONFIG.irlHudY + 4,
                0xFFFFFFFF);
    }

    /**
     * All four edges are inclusive, so a click exactly on x + w or y + h still counts as a hit.
     */
    private static boolean hit(double mx, double my, int x, int y, int w, int h) {
        return mx >= x && mx <= x + w && my >= y && my <= y + h;
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    /**
     * Four one-pixel fills for the top, bottom, left and right edges, each kept inside the w by h
     * rectangle.
     */
    private static void drawBorder(class_332 ctx, int x, int y, int w, int h, int color) {
        ctx.method_25294(x, y, x + w, y + 1, color);
        ctx.method_25294(x, y + h - 1, x + w, y + h, color);
        ctx.method_25294(x, y, x + 1, y + h, color);
        ctx.method_25294(x + w - 1, y, x + w, y + h, color);
    }


    @Override
    public boolean method_25421() {
        return false;
    }
}
