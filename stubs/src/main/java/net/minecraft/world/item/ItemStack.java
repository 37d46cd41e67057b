// Stand-in for Minecraft's ItemStack: an item and a count of up to 64, with NeoForge's burn time.
package net.minecraft.world.item;

import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.crafting.RecipeType;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return isEmpty() ? null : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item item) { return getItem() == item; }
    public int getMaxStackSize() { return 64; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int count) { return isEmpty() ? EMPTY : new ItemStack(item, count); }
    public int getBurnTime(RecipeType<?> type) { return isEmpty() ? 0 : item.burnTime(); }

    public CompoundTag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", item.id());
        tag.putInt("count", count);
        return tag;
    }

    /** Empty when the id names no item. */
    public static Optional<ItemStack> parse(HolderLookup.Provider registries, CompoundTag tag) {
        return Optional.ofNullable(Items.BY_ID.get(tag.getString("id"))).map(item -> new ItemStack(item, tag.getInt("count")));
    }

    @Override
    public String toString() { return isEmpty() ? "empty" : count + " " + item.id(); }
}
