// Stand-in for Minecraft's Entity.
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
    /**
     * Adds the motion with no collision, gravity or drag; Minecraft's base Entity.tick moves
     * nothing itself.
     */
    public void tick() { position = position.add(deltaMovement); }

    public void push(double x, double y, double z) {
        deltaMovement = deltaMovement.add(new Vec3(x, y, z));
        hasImpulse = true;
    }

    /** The ordinary push of two touching entities: each moves 0.05 away from the other. */
    public void push(Entity other) {
        // Always 0.05 per side here, whatever the gap; Minecraft's push depends on the gap and
        // makes further checks, such as shared vehicles.
        Vec3 away = new Vec3(other.getX() - getX(), 0, other.getZ() - getZ());
        double scale = 0.05 / Math.max(away.horizontalDistance(), 0.01);
        push(-away.x * scale, 0, -away.z * scale);
        other.push(away.x * scale, 0, away.z * scale);
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) { readAdditionalSaveData(tag); }
    protected void addAdditionalSaveData(CompoundTag tag) {}
    protected void readAdditionalSaveData(CompoundTag tag) {}
}
