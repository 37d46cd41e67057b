// The example: plays the host's part for one furnace minecart and prints what the mod computed.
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

public class Example {
    /** Loads the mod as the loader does: its bus, its constructor, its client subscriber, the registration events. */
    public static void loadMod() {
        IEventBus bus = BusBuilder.builder().build();
        new EnhancedFurnaceMinecart(bus);
        if (List.of(ClientModEvents.class.getAnnotation(EventBusSubscriber.class).value()).contains(Dist.CLIENT)) bus.register(ClientModEvents.class);
        bus.post(new RegisterPayloadHandlersEvent());
        bus.post(new RegisterMenuScreensEvent());
    }

    public static void main(String[] args) {
        loadMod();
        Level level = new Level(false);
        MinecartFurnace cart = EntityType.FURNACE_MINECART.create(level), loaded = EntityType.FURNACE_MINECART.create(level);
        Player player = new Player(level);
        level.addFreshEntity(cart);
        level.addFreshEntity(player);
        Minecraft client = Minecraft.getInstance();
        client.player = player;
        player.getInventory().setItem(0, new ItemStack(Items.COAL, 16));
        cart.interact(player, InteractionHand.MAIN_HAND);
        player.containerMenu.quickMoveStack(player, 28);
        client.screen.renderables.get(0).onPress();
        level.tick();
        player.setYRot(90);
        client.screen.renderables.get(1).onPress();
        for (int i = 0; i < 40; i++) level.tick();

        MinecartDataAccessor data = (MinecartDataAccessor) cart, copy = (MinecartDataAccessor) loaded;
        System.out.printf("fuel %d of max %d, motion %s, at %.2f, %.2f%n", data.getFuel(), data.getMaxFuel(), cart.getDeltaMovement(), cart.getX(), cart.getZ());
        System.out.println("sounds " + level.sounds);
        GuiGraphics graphics = new GuiGraphics();
        client.screen.render(graphics, 0, 0, 0);
        graphics.lines.forEach(line -> System.out.println("  " + line));
        loaded.load(cart.saveWithoutId(new CompoundTag()));
        System.out.printf("loaded: slot %s, braked %b, max fuel %d%n", copy.getEnhancedInventory().getItem(0), copy.isPaused(), copy.getMaxFuel());
    }
}
