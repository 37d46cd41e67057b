// Stand-in for Minecraft's EntityType: creates its entities as the game does.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.vehicle.MinecartFurnace;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<MinecartFurnace> FURNACE_MINECART = new EntityType<>(MinecartFurnace::new);
    public static final EntityType<Entity> PIG = new EntityType<>(Entity::new);
    private final BiFunction<EntityType<T>, Level, T> factory;

    private EntityType(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }

    public T create(Level level) { return factory.apply(this, level); }
}
