// Stand-in for Minecraft's Item: an id and the burn time that NeoForge's fuel data gives it.
package net.minecraft.world.item;

public record Item(String id, int burnTime) {}
