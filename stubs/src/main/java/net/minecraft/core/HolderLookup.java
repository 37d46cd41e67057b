// Stand-in for Minecraft's HolderLookup: only the provider handed to item saving and parsing.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
