/*
 * Draws up to two HUD lines, each an icon followed by text. The first shows the in-game day time
 * with a period label, and its icon frame is picked from a vertical strip by a sky fraction
 * derived from that time. The second shows the local wall-clock time with a fixed icon. The
 * callback registered by init checks the shared config toggles and positions, then sends both
 * lines through drawHudLine. Texture sizes are read once from the resource image and cached per
 * identifier, and HudEditScreen reuses the icon drawing and icon size for its preview.
 */
package com.torretec.clockwork;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.io.InputStream;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1011;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;
import net.minecraft.class_332;

public final class ClockworkHud {

    private static final class_2960 ICON_INGAME_ANIM =
            class_2960.method_60655("clockwork", "textures/gui/clock_ingame_anim.png");
    private static final class_2960 ICON_IRL =
            class_2960.method_60655("clockwork", "textures/gui/clock_irl.png");
    /**
     * The in-game sheet is expected to hold FRAME_COUNT frames of FRAME_SIZE pixels stacked top to
     * bottom; these values also give the fallback sheet size of 16 by 1024 when the real size is
     * unknown.
     */
    private static final int FRAME_COUNT = 64;
    private static final int FRAME_SIZE = 16;
    private static final int ICON_DRAW_SIZE = 16;
    private static final int GAP = 4;
    private static final int TEXT_COLOR = 0xFFFFFFFF;
    /**
     * Pattern h:mma gives 12-hour time without a leading zero, e.g. 1:05PM, and the AM/PM text
     * follows the default locale.
     */
    private static final DateTimeFormatter IRL_FMT = DateTimeFormatter.ofPattern("h:mma");
    /**
     * Entries are never removed, so a texture that failed to load keeps its 0x0 size for the life
     * of the class.
     */
    private static final Map<class_2960, int[]> TEX_SIZE = new HashMap<>();
    private static final RenderPipeline GUI_PIPELINE = class_10799.field_56883;

    private ClockworkHud() {}

    public static void init() {
        HudRenderCallback.EVENT.register((ctx, tickDelta) -> {
            class_310 client = class_310.method_1551();
            // Skips drawing until the client has both field_1724 and field_1687, since
            // drawInGameHud reads its time from field_1687.
            if (client == null || client.field_1724 == null || client.field_1687 == null) return;

            if (ClockworkClient.CONFIG.inGameTimeEnabled) {
                drawInGameHud(ctx, client);
            }
            if (ClockworkClient.CONFIG.irlTimeEnabled) {
                drawIrlHud(ctx, client);
            }
        });
    }

    /**
     * Maps a time in 0..23999 to a fraction in 0..1: it shifts back a quarter day, wraps, then
     * moves one third of the way toward a cosine ease. Example: 6000 gives f = 0.25 - 0.25 = 0,
     * eased 0, result 0; 18000 gives 0.5, eased 0.5, result 0.5.
     */
    private static float getSkyFractionFromDayTime(int dayTimeMod24000) {
        float f = dayTimeMod24000 / 24000.0f - 0.25f;
        if (f < 0.0f) f += 1.0f;
        if (f > 1.0f) f -= 1.0f;
        float original = f;
        f = 1.0f - (float)((Math.cos(f * Math.PI) + 1.0) / 2.0);
        f = original + (f - original) / 3.0f;
        if (f < 0.0f) f = 0.0f;
        if (f > 1.0f) f = 1.0f;

        return f;
    }

    private static void drawInGameHud(class_332 ctx, class_310 client) {
        // A negative day time leaves a negative remainder here, which the wrap in
        // getSkyFractionFromDayTime and the double modulo in getTimeLabel bring back into range.
        long time = client.field_1687.method_8532() % 24000L;
        float sky = getSkyFractionFromDayTime((int) time);
        // Rounds to the nearest of 64 frames and wraps 64 back to 0. For example, sky 0.5 gives
        // 32.5, which truncates to frame 32, and sky 0.995 gives 64.18, which truncates to 64 and
        // wraps to frame 0.
        int frameDaytime = (int) (sky * FRAME_COUNT + 0.5f) % FRAME_COUNT;
        int FRAME_OFFSET = 0; // shifts the animation frame; 0 leaves it unchanged
        // Adding FRAME_COUNT before the modulo keeps the index non-negative for any offset down to
        // -64.
        frameDaytime = (frameDaytime + FRAME_OFFSET + FRAME_COUNT) % FRAME_COUNT;
        String label = getTimeLabel((int) time);
        String text = "Time: " + time + " [" + label + "]";

        drawHudLine(ctx, client,
                ClockworkClient.CONFIG.inGameHudX,
                ClockworkClient.CONFIG.inGameHudY,
                true,
                frameDaytime,
                text);
    }

    private static void drawIrlHud(class_332 ctx, class_310 client) {
        String now = LocalTime.now().format(IRL_FMT);
        String text = "Time IRL: " + now;

        drawHudLine(ctx, client,
                ClockworkClient.CONFIG.irlHudX,
                ClockworkClient.CONFIG.irlHudY,
                false,
                0,
                text);
    }

    private static void drawHudLine(class_332 ctx, class_310 client,
                                    int x, int y,
                                    boolean inGameAnim, int frame,
                                    String text) {

        if (inGameAnim) {
            drawFromStackedSheet(ctx, ICON_INGAME_ANIM, x, y, frame);
        } else {
            drawFullIcon(ctx, ICON_IRL, x, y);
        }

        // Text starts GAP pixels past the icon and 4 pixels lower, the same offsets HudEditScreen
        // uses for its boxes and labels, so the preview lines up with the live HUD.
        int textX = x + ICON_DRAW_SIZE + GAP;
        int textY = y + 4;
        ctx.method_25303(client.field_1772, text, textX, textY, TEXT_COLOR);
    }

    private static void drawFromStackedSheet(class_332 ctx, class_2960 sheet, int x, int y, int frame) {
        int[] size = getTextureSize(sheet);

        // When the size lookup gave 0x0, a 16 by 1024 sheet is assumed so that v = frame * 16 is
        // still read against a full strip.
        int texW = size[0] > 0 ? size[0] : FRAME_SIZE;
        int texH = size[1] > 0 ? size[1] : (FRAME_SIZE * FRAME_COUNT);
        int u = 0;
        // Frames are stacked vertically, so frame n starts at v = n * 16; frame 32 reads rows 512
        // to 527.
        int v = frame * FRAME_SIZE;
        ctx.method_25290(
                GUI_PIPELINE,
                sheet,
                x, y, u, v,                 // dest pos + src uv
                ICON_DRAW_SIZE, ICON_DRAW_SIZE,         // dest width + height
                texW, texH                  // source texture width + height
        );
    }

    private static void drawFullIcon(class_332 ctx, class_2960 icon, int x, int y) {
        int[] size = getTextureSize(icon);
        int texW = size[0];
        int texH = size[1];

        // Unlike the stacked sheet, the IRL icon has no fallback size and is simply not drawn when
        // its image could not be read.
        if (texW <= 0 || texH <= 0) {
            return;
        }
        ctx.method_25290(
                GUI_PIPELINE,
                icon,
                x, y,                     // dest pos
                0.0F, 0.0F,               // src uv
                ICON_DRAW_SIZE, ICON_DRAW_SIZE, // dest width + height
                texW, texH
        );
    }

    /**
     * Always shows frame 0 of the animated icon, not the frame for the current time.
     */
    static void drawPreviewIcons(class_332 ctx, int inGameX, int inGameY, int irlX, int irlY) {
        drawFromStackedSheet(ctx, ICON_INGAME_ANIM, inGameX, inGameY, 0);
        drawFullIcon(ctx, ICON_IRL, irlX, irlY);
    }

    static int iconSize() {
        return ICON_DRAW_SIZE;
    }

    /**
     * Checks the cache first. On a miss it opens the resource, decodes it to read the width and
     * height, closes the image and stores the result. Any exception, such as a missing resource,
     * stores {0, 0}, so a failed load is not retried on every draw.
     */
    private static int[] getTextureSize(class_2960 id) {
        int[] cached = TEX_SIZE.get(id);
        if (cached != null) return cached;
        class_310 client = class_310.method_1551();
        try {
            class_3298 res = client.method_1478().getResourceOrThrow(id);
            try (InputStream in = res.method_14482()) {
                class_1011 img = class_1011.method_4309(in);
                int[] size = new int[] {img.method_4307(), img.method_4323()};
                img.close();
                TEX_SIZE.put(id, size);
                return size;
            }
        } catch (Exception e) {
            int[] size = new int[] {0, 0};
            TEX_SIZE.put(id, size);
            return size;
        }
    }

    private static String getTimeLabel(int t) {
        // Normalizes any int, including negatives, into 0..23999; e.g. -1000 becomes 23000.
        t = (t % 24000 + 24000) % 24000;

        // Bands are checked in order with inclusive upper bounds, so 2000 is Day, 6000 is Noon,
        // 12000 is Afternoon and 18000 is Midnight; anything above 20000 falls back to Night.
        if (t <= 1999) return "Sunrise";
        if (t <= 5999) return "Day";
        if (t <= 8000) return "Noon";
        if (t <= 12000) return "Afternoon";
        if (t <= 12999) return "Sunset";
        if (t <= 17999) return "Night";
        if (t <= 20000) return "Midnight";
        return "Night";
    }

    private static int clamp(int v, int min, int max) {
        if (max < min) return min;
        return Math.max(min, Math.min(max, v));
    }
}
