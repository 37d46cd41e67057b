/*
 * Client screen for the furnace minecart menu. It draws the vanilla furnace texture with its slot
 * and arrow areas painted out, plus a flame gauge scaled from the synced fuel and maximum fuel. It
 * adds a brake button and a boost button, which only send payloads carrying the minecart's entity
 * id to the server. A status line reads the menu's paused value, so it changes only after the
 * server's new state syncs back.
 */
package de.talrilio.minecartmod.screen;

import de.talrilio.minecartmod.network.SwitchDirPayload;
import de.talrilio.minecartmod.network.TogglePausePayload;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

public class FurnaceMinecartScreen extends AbstractContainerScreen<FurnaceMinecartScreenHandler> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/container/furnace.png");
    private static final ResourceLocation LIT_PROGRESS_SPRITE = ResourceLocation.withDefaultNamespace("container/furnace/lit_progress");

    public FurnaceMinecartScreen(FurnaceMinecartScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
        this.imageHeight = 166;
        // With the 166 pixel height, the inventory label sits at y 72, 94 pixels above the bottom
        // edge.
        this.inventoryLabelY = this.imageHeight - 94;
    }

    @Override
    protected void init() {
        super.init();
        this.addRenderableWidget(Button.builder(Component.translatable("gui.enhanced_furnace_minecart.brake"), (b) ->
                PacketDistributor.sendToServer(new TogglePausePayload(this.menu.getMinecartId()))
        ).pos(this.leftPos + 95, this.topPos + 18).size(65, 20).build());
        this.addRenderableWidget(Button.builder(Component.translatable("gui.enhanced_furnace_minecart.boost"), (b) -> {
            // The boost payload needs the player's yaw, so the click does nothing while the client
            // or its player is null.
            if (this.minecraft != null && this.minecraft.player != null) {
                PacketDistributor.sendToServer(new SwitchDirPayload(this.menu.getMinecartId(), this.minecraft.player.getYRot()));
            }
        }).pos(this.leftPos + 95, this.topPos + 43).size(65, 20).build());
    }

    @Override
    protected void renderBg(@NotNull GuiGraphics graphics, float delta, int mx, int my) {
        graphics.blit(TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight);
        // Paint over the vanilla furnace slot and arrow areas with the background colour
        graphics.fill(this.leftPos + 55, this.topPos + 16, this.leftPos + 73, this.topPos + 34, 0xFFC6C6C6);
        graphics.fill(this.leftPos + 115, this.topPos + 34, this.leftPos + 142, this.topPos + 60, 0xFFC6C6C6);
        graphics.fill(this.leftPos + 78, this.topPos + 33, this.leftPos + 103, this.topPos + 58, 0xFFC6C6C6);
        if (this.menu.getFuel() > 0) {
            // The floor of 200 keeps the divisor above zero and stops a small maximum from making
            // the gauge jump.
            int maxF = Math.max(200, this.menu.getMaxFuel());
            // Integer division rounds down. Fuel 100 with maximum 400 gives 1400 / 400 = 3 rows.
            // Fuel above the maximum is capped at the full 14 rows.
            int progressH = Math.min(14, this.menu.getFuel() * 14 / maxF);
            // Only the bottom progressH rows of the 14 by 14 sprite are drawn, shifted down by the
            // missing rows, so the flame shrinks from the top as fuel drops.
            graphics.blitSprite(LIT_PROGRESS_SPRITE, 14, 14, 0, 14 - progressH, this.leftPos + 56, this.topPos + 36 + (14 - progressH), 14, progressH);
        }
    }

    @Override
    public void render(@NotNull GuiGraphics graphics, int mx, int my, float delta) {
        this.renderBackground(graphics, mx, my, delta);
        super.render(graphics, mx, my, delta);
        this.renderTooltip(graphics, mx, my);
        Component statusText;
        int statusColor;
        if (this.menu.isPaused()) {
            statusText = Component.translatable("gui.enhanced_furnace_minecart.status_braked");
            statusColor = 0xFF5555;
        } else {
            statusText = Component.translatable("gui.enhanced_furnace_minecart.status_ready");
            statusColor = 0x55FF55;
        }
        // The status colour is red for braked and green for ready, drawn with a shadow below the
        // buttons.
        graphics.drawString(this.font, statusText, this.leftPos + 100, this.topPos + 68, statusColor, true);
    }
}
