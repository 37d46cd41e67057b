// Stand-in for Minecraft's Component: a translatable text, looked up in the en_us lang file of the key's
// namespace (its second part), or the key itself when missing there.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public record Component(String key) {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    public static Component translatable(String key) { return new Component(key); }

    public String getString() {
        String[] parts = key.split("\\.");
        return parts.length < 2 ? key : LANGUAGES.computeIfAbsent(parts[1], Component::load).getOrDefault(key, key);
    }

    private static Map<String, String> load(String namespace) {
        Map<String, String> lang = new HashMap<>();
        try (InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(in == null ? "" : new String(in.readAllBytes()));
            while (entry.find()) lang.put(entry.group(1), entry.group(2));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return lang;
    }
}
