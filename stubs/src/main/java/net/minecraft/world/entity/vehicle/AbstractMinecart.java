// Stand-in for Minecraft's AbstractMinecart on a flat, straight track.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractMinecart extends Entity {
    protected AbstractMinecart(EntityType<?> type, Level level) { super(type, level); }

    protected double getMaxSpeed() { return 0.4; }

    @Override
    public void tick() {
        Vec3 motion = getDeltaMovement();
        double speed = motion.horizontalDistance(), max = getMaxSpeed();
        // No rails, gravity or friction here: only a cap that scales horizontal motion down to
        // 0.4.
        if (speed > max) setDeltaMovement(motion.x / speed * max, motion.y, motion.z / speed * max);
        super.tick();
    }
}
