// The example: plays the host's part (the loader and the game) for one furnace minecart and prints what the mod computed.
package example;

import java.util.List;

import de.talrilio.minecartmod.EnhancedFurnaceMinecart;
import de.talrilio.minecartmod.client.ClientModEvents;
import de.talrilio.minecartmod.util.MinecartDataAccessor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.MinecartFurnace;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Example {
    /** Loads the mod as the loader does: its bus, its constructor, its client subscriber, then the registration events. */
    public static void loadMod() {
        IEventBus bus = BusBuilder.builder().build();
        new EnhancedFurnaceMinecart(bus);
        if (List.of(ClientModEvents.class.getAnnotation(EventBusSubscriber.class).value()).contains(Dist.CLIENT)) bus.register(ClientModEvents.class);
        bus.post(new RegisterEvent());
        bus.post(new RegisterPayloadHandlersEvent());
        bus.post(new RegisterMenuScreensEvent());
    }

    public static void main(String[] args) {
        loadMod();
        Level level = new Level(false);
        MinecartFurnace cart = EntityType.FURNACE_MINECART.create(level);
        Player player = new Player(level);
        level.addFreshEntity(cart);
        level.addFreshEntity(player);
        Minecraft.getInstance().player = player;
        player.getInventory().setItem(0, new ItemStack(Items.COAL, 16));

        cart.interact(player, InteractionHand.MAIN_HAND);
        player.containerMenu.quickMoveStack(player, 28);
        Minecraft.getInstance().screen.renderables.get(0).onPress();
        level.tick();
        player.setYRot(90);
        Minecraft.getInstance().screen.renderables.get(1).onPress();
        for (int i = 0; i < 40; i++) level.tick();

        MinecartDataAccessor data = (MinecartDataAccessor) cart;
        System.out.printf("fuel %d of max %d, motion %s, position (%.2f, %.2f, %.2f)%n", data.getFuel(), data.getMaxFuel(),
                cart.getDeltaMovement(), cart.getX(), cart.getY(), cart.getZ());
        System.out.println("sounds " + level.sounds);
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
        graphics.lines.forEach(line -> System.out.println("  " + line));

        MinecartDataAccessor loaded = (MinecartDataAccessor) EntityType.FURNACE_MINECART.create(level);
        ((MinecartFurnace) loaded).load(cart.saveWithoutId(new CompoundTag()));
        System.out.printf("loaded: slot %s, braked %b, max fuel %d%n", loaded.getEnhancedInventory().getItem(0), loaded.isPaused(), loaded.getMaxFuel());
    }
}
