// Stand-in for Minecraft's RenderPipeline (a GPU pipeline): holds a name.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {

    public final String name;

    public RenderPipeline(String name) {
        this.name = name;
    }
}
