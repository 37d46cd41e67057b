// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {
    /**
     * A plain location here; Minecraft's is a registry key.
     */
    public static final ResourceLocation MENU = ResourceLocation.withDefaultNamespace("menu");
}
