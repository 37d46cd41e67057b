// Stand-in for Minecraft's MinecartFurnace.
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MinecartFurnace extends AbstractMinecart {
    private int fuel;
    private double xPush, zPush;

    public MinecartFurnace(EntityType<?> type, Level level) { super(type, level); }

    @Override
    public void tick() {
        super.tick();
        if (fuel > 0) fuel--;
    }

    /**
     * Always PASS here; Minecraft's takes coal or charcoal from the hand as fuel and succeeds.
     */
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) { tag.putInt("Fuel", fuel); }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) { fuel = tag.getInt("Fuel"); }
}
