// Stand-in for Minecraft's Level; it keeps the sounds played.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean isClientSide;
    public final Random random = new Random();
    public final List<String> sounds = new ArrayList<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    /**
     * This stub only records the sound's name, while Minecraft plays the sound to nearby players
     * and keeps no list.
     */
    public void playSound(Player except, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public Level registryAccess() { return this; }
    public void addFreshEntity(Entity entity) { entities.put(entity.getId(), entity); }
    public Entity getEntity(int id) { return entities.get(id); }
    public void tick() { entities.values().forEach(Entity::tick); }
}
