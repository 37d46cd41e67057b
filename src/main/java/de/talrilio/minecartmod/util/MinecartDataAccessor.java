/*
 * Minecart-side state shared with the menu code: the extra inventory, the brake flag, boosting and
 * the fuel counters.
 */
package de.talrilio.minecartmod.util;

import net.minecraft.world.SimpleContainer;

public interface MinecartDataAccessor {
    SimpleContainer getEnhancedInventory();
    boolean isPaused();
    void setPaused(boolean paused);
    void boost(double playerYaw);

    int getFuel();
    void setFuel(int fuel);
    int getMaxFuel();
    void setMaxFuel(int maxFuel);
}
