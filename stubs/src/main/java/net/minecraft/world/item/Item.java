// Stand-in for Minecraft's Item, with its burn time.
package net.minecraft.world.item;

public record Item(String id, int burnTime) {}
