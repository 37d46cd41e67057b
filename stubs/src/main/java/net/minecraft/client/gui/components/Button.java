// Stand-in for Minecraft's Button (its own builder here).
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    private final Component message;
    private final OnPress onPress;
    private int x, y;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }

    public Button pos(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    /**
     * Width and height are ignored here; Minecraft's builder keeps them for drawing and clicks.
     */
    public Button size(int width, int height) { return this; }

    public Button build() { return this; }

    public void onPress() { onPress.onPress(this); }

    public void render(GuiGraphics graphics) {
        graphics.drawString(Minecraft.getInstance().font, message, x + 4, y + 6, 0xFFFFFF, true);
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
