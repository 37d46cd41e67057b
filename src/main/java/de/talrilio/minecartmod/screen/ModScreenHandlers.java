package de.talrilio.minecartmod.screen;

import net.neoforged.neoforge.registries.DeferredHolder;

public class ModScreenHandlers {
    /**
     * The namespace must match the mod id, and entries exist only once MENUS is registered on the
     * mod event bus.
     */
    public static final net.neoforged.neoforge.registries.DeferredRegister<net.minecraft.world.inventory.MenuType<?>> MENUS = net.neoforged.neoforge.registries.DeferredRegister.create(net.minecraft.core.registries.Registries.MENU, "enhanced_furnace_minecart");

    public static final DeferredHolder<net.minecraft.world.inventory.MenuType<?>, net.minecraft.world.inventory.MenuType<FurnaceMinecartScreenHandler>> FURNACE_MINECART_SCREEN_HANDLER =
            MENUS.register("furnace_minecart", () -> net.neoforged.neoforge.common.extensions.IMenuTypeExtension.create(FurnaceMinecartScreenHandler::new));
}
