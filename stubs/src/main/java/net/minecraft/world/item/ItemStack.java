// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Optional;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    /**
     * Only the count decides here, while Minecraft also treats an air item as empty.
     */
    public boolean isEmpty() { return count <= 0; }
    public boolean is(Item item) { return !isEmpty() && this.item == item; }
    /**
     * This is always 64 here, while Minecraft takes the limit from the item, such as 16 or 1.
     */
    public int getMaxStackSize() { return 64; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    public ItemStack copy() { return new ItemStack(item, count); }
    public int getBurnTime(RecipeType<?> type) { return isEmpty() ? 0 : item.burnTime(); }

    public CompoundTag save(Level registries) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", item.id());
        tag.putInt("count", count);
        return tag;
    }

    /** Empty when the id names no item. */
    public static Optional<ItemStack> parse(Level registries, CompoundTag tag) {
        return Optional.ofNullable(Items.BY_ID.get(tag.getString("id"))).map(item -> new ItemStack(item, tag.getInt("count")));
    }

    @Override
    public String toString() { return isEmpty() ? "empty" : count + " " + item.id(); }
}
