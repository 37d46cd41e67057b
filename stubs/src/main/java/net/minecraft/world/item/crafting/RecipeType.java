// Stand-in for Minecraft's recipe types.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    RecipeType<Object> SMELTING = new RecipeType<>() {};
}
