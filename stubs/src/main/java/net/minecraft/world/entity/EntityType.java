// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.entity.vehicle.MinecartFurnace;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory) {
    public static final EntityType<MinecartFurnace> FURNACE_MINECART = new EntityType<>(MinecartFurnace::new);
    /**
     * A plain Entity here, not a Pig or any mob class.
     */
    public static final EntityType<Entity> PIG = new EntityType<>(Entity::new);

    public T create(Level level) { return factory.apply(this, level); }
}
