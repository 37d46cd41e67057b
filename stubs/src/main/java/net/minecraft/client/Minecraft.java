// Stand-in for the game client: player, font, open screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Player player;
    public AbstractContainerScreen<?> screen;

    public static Minecraft getInstance() { return INSTANCE; }

    /** Opens the screen in a window of 427 by 240 scaled pixels. */
    public void setScreen(AbstractContainerScreen<?> screen) {
        this.screen = screen;
        screen.init(this, 427, 240);
    }
}
