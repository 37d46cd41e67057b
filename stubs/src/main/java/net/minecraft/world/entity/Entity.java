// Stand-in for Minecraft's Entity: id, level, position, motion, yaw, pushes, a tick that moves it, and save data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int lastId;
    private final int id = ++lastId;
    private final Level level;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private float yRot;
    public boolean hasImpulse;

    public Entity(EntityType<?> type, Level level) { this.level = level; }

    public int getId() { return id; }
    public Level level() { return level; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }

    public void push(double x, double y, double z) {
        deltaMovement = deltaMovement.add(x, y, z);
        hasImpulse = true;
    }

    /** The ordinary push of two touching entities: each moves 0.05 away from the other. */
    public void push(Entity other) {
        double dx = other.getX() - getX(), dz = other.getZ() - getZ(), distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 0.01) return;
        push(-dx / distance * 0.05, 0, -dz / distance * 0.05);
        other.push(dx / distance * 0.05, 0, dz / distance * 0.05);
    }

    public void tick() { position = position.add(deltaMovement.x, deltaMovement.y, deltaMovement.z); }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) { readAdditionalSaveData(tag); }

    protected void addAdditionalSaveData(CompoundTag tag) {}

    protected void readAdditionalSaveData(CompoundTag tag) {}
}
