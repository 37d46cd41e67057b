// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * contains with any type but 10 only checks that the key exists; Minecraft also checks the stored
 * tag's type.
 */
public class CompoundTag extends HashMap<String, Object> {
    public void putInt(String key, int value) { put(key, value); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    public void putString(String key, String value) { put(key, value); }
    public int getInt(String key) { return get(key) instanceof Integer i ? i : 0; }
    public boolean getBoolean(String key) { return get(key) instanceof Boolean b && b; }
    public String getString(String key) { return get(key) instanceof String s ? s : ""; }
    public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

    /** Type 10 asks for a compound. */
    public boolean contains(String key, int type) { return type == 10 ? get(key) instanceof CompoundTag : containsKey(key); }
}
