// Stand-in for Minecraft's Component: translated through the lang file of the key's second part, else the key.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.*;
import java.util.*;

public record Component(String key) {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    public static Component translatable(String key) { return new Component(key); }

    public String getString() {
        String[] parts = key.split("\\.");
        return parts.length < 2 ? key : LANGUAGES.computeIfAbsent(parts[1], Component::load).getOrDefault(key, key);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> load(String namespace) {
        InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in), Map.class);
    }
}
