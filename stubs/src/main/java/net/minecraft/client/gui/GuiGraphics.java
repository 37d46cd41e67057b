// Stand-in for Minecraft's GuiGraphics: records each call as a readable line.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        lines.add(String.format("blit %s uv %d,%d at %d,%d size %dx%d", texture, u, v, x, y, width, height));
    }

    /**
     * Records the call without the texture size and draws nothing, unlike Minecraft's, which draws
     * that part of the sprite.
     */
    public void blitSprite(ResourceLocation sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height) {
        lines.add(String.format("sprite %s uv %d,%d at %d,%d size %dx%d", sprite, u, v, x, y, width, height));
    }

    public void fill(int x1, int y1, int x2, int y2, int color) { lines.add(String.format("fill %d,%d to %d,%d color %08X", x1, y1, x2, y2, color)); }

    public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        lines.add(String.format("text \"%s\" at %d,%d color %06X", text.getString(), x, y, color));
    }
}
