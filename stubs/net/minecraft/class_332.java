// Stand-in for Minecraft's DrawContext: records each draw call as one line of text, and draws nothing.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

public class class_332 {

    public final List<String> lines = new ArrayList<>();

    /**
     * Drops the color, as the fill below also does; the game draws this text shadowed in that
     * color.
     */
    public void method_25303(class_327 renderer, String text, int x, int y, int color) {
        lines.add("text " + text + " at " + x + "," + y);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        method_25303(renderer, text.string, centerX - renderer.method_1727(text.string) / 2, y, color);
    }

    public void method_25290(RenderPipeline pipeline, class_2960 id, int x, int y, float u, float v,
                             int width, int height, int textureWidth, int textureHeight) {
        lines.add("texture " + id + " at " + x + "," + y + " uv " + u + "," + v + " size " + width + "x" + height
                + " of " + textureWidth + "x" + textureHeight);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        lines.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2);
    }
}
