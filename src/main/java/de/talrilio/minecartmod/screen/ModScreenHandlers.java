/*
 * Registers the furnace minecart menu type in a NeoForge deferred register for menus.
 * IMenuTypeExtension.create lets the handler constructor also receive the extra buffer the server
 * sends when the menu opens.
 */
package de.talrilio.minecartmod.screen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModScreenHandlers {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "enhanced_furnace_minecart");

    public static final DeferredHolder<MenuType<?>, MenuType<FurnaceMinecartScreenHandler>> FURNACE_MINECART_SCREEN_HANDLER =
            MENUS.register("furnace_minecart", () -> IMenuTypeExtension.create(FurnaceMinecartScreenHandler::new));
}
