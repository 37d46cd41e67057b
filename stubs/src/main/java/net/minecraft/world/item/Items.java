// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import java.util.Map;

/**
 * Only three items exist here, unlike Minecraft's Items.
 */
public class Items {
    public static final Item COAL = new Item("minecraft:coal", 1600), CHARCOAL = new Item("minecraft:charcoal", 1600),
            DIRT = new Item("minecraft:dirt", 0);
    static final Map<String, Item> BY_ID = Map.of(COAL.id(), COAL, CHARCOAL.id(), CHARCOAL, DIRT.id(), DIRT);
}
