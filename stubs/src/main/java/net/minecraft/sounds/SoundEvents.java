// Stand-in for Minecraft's SoundEvents, by name.
package net.minecraft.sounds;

/**
 * Plain names here, where Minecraft holds SoundEvent objects.
 */
public class SoundEvents {
    public static final String FIRE_EXTINGUISH = "block.fire.extinguish";
    public static final String FURNACE_FIRE_CRACKLE = "block.furnace.fire_crackle";
    public static final String ITEM_PICKUP = "entity.item.pickup";
}
