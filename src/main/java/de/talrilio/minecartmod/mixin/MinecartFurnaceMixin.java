/*
 * Extends the vanilla furnace minecart with a one-slot fuel container, a pause flag and a max-fuel
 * record, all exposed through MinecartDataAccessor. Interacting opens a menu instead of the
 * vanilla behaviour, and boost sets the push vector from a yaw angle. A server-side hook after the
 * vanilla tick holds a paused cart still, otherwise accelerates along the push vector up to 0.25,
 * and burns one item from the slot when fuel is low. The extra state is written to and read back
 * from the entity's save data.
 */
package de.talrilio.minecartmod.mixin;

import de.talrilio.minecartmod.screen.FurnaceMinecartMenuProvider;
import de.talrilio.minecartmod.util.MinecartDataAccessor;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.entity.vehicle.MinecartFurnace;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MinecartFurnace.class)
public abstract class MinecartFurnaceMixin extends AbstractMinecart implements MinecartDataAccessor {

    @Shadow
    private int fuel;

    @Shadow
    private double xPush, zPush;

    @Unique
    private final SimpleContainer enhanced_furnace_minecart$inventory = new SimpleContainer(1);

    /**
     * Starts true, so a newly spawned cart stands still until it is unpaused.
     */
    @Unique
    private boolean enhanced_furnace_minecart$paused = true;

    /**
     * Holds the fuel total right after the latest refill; it stays zero until the first item is
     * burned.
     */
    @Unique
    private int enhanced_furnace_minecart$maxFuel = 0;

    protected MinecartFurnaceMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public SimpleContainer getEnhancedInventory(){
        return this.enhanced_furnace_minecart$inventory;
    }

    @Override
    public boolean isPaused() {
        return this.enhanced_furnace_minecart$paused;
    }

    @Override
    public void setPaused(boolean pPaused) {
        this.enhanced_furnace_minecart$paused = pPaused;
    }

    @Override
    public int getFuel() {
        return this.fuel;
    }

    @Override
    public void setFuel(int fuel) {
        this.fuel = fuel;
    }

    @Override
    public int getMaxFuel() {
        return this.enhanced_furnace_minecart$maxFuel;
    }

    @Override
    public void setMaxFuel(int maxFuel) {
        this.enhanced_furnace_minecart$maxFuel = maxFuel;
    }

    @Override
    public double getMaxSpeed() {
        return 0.25D;
    }

    @Override
    public void boost(double playerYaw){
        if (!this.level().isClientSide && this.fuel > 0 && !this.enhanced_furnace_minecart$paused) {
            // Turns the yaw into a push of length 0.5: yaw 0 gives (0, 0.5) and yaw 90 gives
            // (-0.5, about 0). The tick hook turns this push into acceleration.
            double rad = Math.toRadians(playerYaw);

            this.xPush = -Math.sin(rad) * 0.5;
            this.zPush = Math.cos(rad) * 0.5;

            this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.FIRE_EXTINGUISH, SoundSource.NEUTRAL, 0.5F, 1.2F);
        }
    }

    @Override
    public void push(Entity entity) {
        // Players, a paused cart and a cart without fuel fall back to the vanilla collision.
        if (!(entity instanceof Player) && !this.enhanced_furnace_minecart$paused && this.fuel > 0) {
            // A squared threshold of 1.0E-3 is a horizontal speed of about 0.032 blocks per tick;
            // a slower cart also uses the vanilla collision.
            if (this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-3D) {
                double diffX = entity.getX() - this.getX();
                double diffZ = entity.getZ() - this.getZ();
                // The distance is floored to avoid dividing by zero when positions coincide.
                double distance = Math.max(Math.sqrt(diffX * diffX + diffZ * diffZ), 1.0E-3D);

                // Knocks the entity straight away from the cart at a fixed strength: an entity 3
                // blocks along x and 4 along z is 5 away and gets (0.48, 0.3, 0.64).
                entity.push((diffX / distance) * 0.8D,0.3D,(diffZ / distance) * 0.8D);
                entity.hasImpulse = true;
            } else {
                super.push(entity);
            }
        } else {
            super.push(entity);
        }
    }

    @Inject(method = "interact", at=@At("HEAD"), cancellable = true)
    private void onInteract(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir){
        // Sneaking leaves the hook without cancelling, so the vanilla interaction still runs.
        if(player.isSecondaryUseActive()){
            return;
        }

        if(!this.level().isClientSide){
            MinecartFurnace minecart = (MinecartFurnace)(Object) this;
            // The entity id is written into the open-menu buffer so the client can find the same
            // cart.
            player.openMenu(new FurnaceMinecartMenuProvider(minecart), (buf) -> buf.writeInt(minecart.getId()));
        }
        // Setting a return value cancels the vanilla interact on both sides; only the server opens
        // the menu.
        cir.setReturnValue(InteractionResult.sidedSuccess(this.level().isClientSide));
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void onTickLogik(CallbackInfo ci) {
        if(this.level().isClientSide){
            return;
        }
        if (this.enhanced_furnace_minecart$paused){
            // Clearing velocity and push on every tick holds the cart in place; hasImpulse flags
            // the changed motion.
            this.setDeltaMovement(0, this.getDeltaMovement().y, 0);
            this.xPush = 0;
            this.zPush = 0;
            this.hasImpulse = true;
        } else if (this.fuel > 0){
            Vec3 velocity = this.getDeltaMovement();
            double torque = 0.15D;
            double limit = 0.25D;

            // Adds 15% of the push each tick and rescales the horizontal vector to 0.25 when it is
            // longer: a velocity x of 0.2 with a push x of 0.5 gives 0.275, which is clamped to
            // 0.25.
            double nextX = velocity.x + this.xPush * torque;
            double nextZ = velocity.z + this.zPush * torque;

            double currentSpeed = Math.sqrt(nextX * nextX + nextZ * nextZ);

            if (currentSpeed > limit){
                nextX = (nextX / currentSpeed) * limit;
                nextZ = (nextZ / currentSpeed) * limit;
            }

            this.setDeltaMovement(nextX, velocity.y, nextZ);

            if (this.level().random.nextInt(40) == 0){
                this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.FURNACE_FIRE_CRACKLE, SoundSource.NEUTRAL, 0.5F, 1.0F);
            }
        }

        // Refuelling runs after movement and starts once fuel is 20 or below, so an item is taken
        // before fuel reaches zero; it also runs at zero fuel, so a stopped cart can get fuel
        // again.
        if (this.fuel <= 20 && !this.enhanced_furnace_minecart$paused){
            ItemStack stack = this.enhanced_furnace_minecart$inventory.getItem(0);
            int burnTime = stack.getBurnTime(RecipeType.SMELTING);
            if (burnTime > 0) {
                stack.shrink(1);
                this.fuel += burnTime;
                // When fuel was not negative, it already includes burnTime, so maxFuel becomes the
                // new total: fuel 15 plus coal's 1600 sets both to 1615.
                this.enhanced_furnace_minecart$maxFuel = Math.max(this.fuel, burnTime);

                this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 0.4F, 1.5F);
            }
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    protected void onAddAdditionalSaveData(CompoundTag nbt, CallbackInfo ci) {
        ItemStack stack = this.enhanced_furnace_minecart$inventory.getItem(0);
        // An empty slot writes no key, and the loader reads a missing key as an empty slot.
        if (!stack.isEmpty()) {
            nbt.put("EnhancedItem", stack.save(this.level().registryAccess()));
        }
        nbt.putBoolean("IsPaused", this.enhanced_furnace_minecart$paused);
        nbt.putInt("MaxFuel", this.enhanced_furnace_minecart$maxFuel);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    protected void onReadAdditionalSaveData(CompoundTag nbt, CallbackInfo ci) {
        // Type 10 is the NBT compound tag; a missing or unparsable entry leaves the slot empty,
        // replacing whatever it held.
        if (nbt.contains("EnhancedItem", 10)) {
            ItemStack loaded = ItemStack.parse(this.level().registryAccess(), nbt.getCompound("EnhancedItem")).orElse(ItemStack.EMPTY);
            this.enhanced_furnace_minecart$inventory.setItem(0, loaded);
        } else {
            this.enhanced_furnace_minecart$inventory.setItem(0, ItemStack.EMPTY);
        }
        // Missing keys read as false and 0, so a save without them loads the cart running with no
        // recorded max fuel, unlike a fresh cart, which starts paused.
        this.enhanced_furnace_minecart$paused = nbt.getBoolean("IsPaused");
        this.enhanced_furnace_minecart$maxFuel = nbt.getInt("MaxFuel");
    }
}
