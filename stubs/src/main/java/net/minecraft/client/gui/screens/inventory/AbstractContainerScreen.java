// Stand-in for Minecraft's AbstractContainerScreen and the Screen under it.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    protected int width, height, leftPos, topPos, imageWidth = 176, imageHeight = 166, inventoryLabelY = 72;
    public final List<Button> renderables = new ArrayList<>();

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.menu = menu;
        this.title = title;
    }

    public T getMenu() { return menu; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    protected void addRenderableWidget(Button widget) { renderables.add(widget); }

    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float delta) { graphics.fill(0, 0, width, height, 0xC0101010); }

    /** The background, the title, the inventory label, the widgets. */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        // No slots, items or dimmed backdrop are drawn here, unlike Minecraft's container screen.
        renderBg(graphics, delta, mouseX, mouseY);
        graphics.drawString(font, title, leftPos + 8, topPos + 6, 0x404040, false);
        graphics.drawString(font, Component.translatable("container.inventory"), leftPos + 8, topPos + inventoryLabelY, 0x404040, false);
        renderables.forEach(button -> button.render(graphics));
    }

    /**
     * Draws nothing in this stub, where Minecraft shows the tooltip of the hovered slot's item.
     */
    protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {}

    protected abstract void renderBg(GuiGraphics graphics, float delta, int mouseX, int mouseY);
}
