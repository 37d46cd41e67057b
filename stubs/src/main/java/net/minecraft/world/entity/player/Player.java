// Stand-in for Minecraft's Player, server and client in one: opens menus on both sides and syncs their data.
package net.minecraft.world.entity.player;

import java.util.function.Consumer;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    public boolean shiftKeyDown;
    public AbstractContainerMenu containerMenu;
    private AbstractContainerMenu clientMenu;

    public Player(Level level) { super(null, level); }

    public Inventory getInventory() { return inventory; }
    public boolean isSecondaryUseActive() { return shiftKeyDown; }

    /** Opens the server's menu, builds the client's from the written buffer and shows the screen linked to its type. */
    public void openMenu(MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        containerMenu = provider.createMenu(getId(), inventory, this);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        extraData.accept(buf);
        clientMenu = containerMenu.getType().create(getId(), inventory, buf);
        Minecraft.getInstance().setScreen(MenuScreens.create(containerMenu.getType(), clientMenu, inventory, provider.getDisplayName()));
    }

    @Override
    public void tick() {
        super.tick();
        if (containerMenu != null) containerMenu.broadcastChanges(clientMenu);
    }
}
