// Stand-in for Minecraft 1.21.1's nbt.NbtCompound, holding the string entries the mod uses.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class class_2487 {
    private final Map<String, String> strings = new LinkedHashMap<>();

    public boolean method_10545(String key) { return strings.containsKey(key); }

    /** An absent key reads as "". */
    public String method_10558(String key) { return strings.getOrDefault(key, ""); }

    public void method_10582(String key, String value) { strings.put(key, value); }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.strings.putAll(strings);
        return copy;
    }

    @Override
    public String toString() {
        return strings.entrySet().stream().map(e -> e.getKey() + ":\"" + e.getValue() + "\"").collect(Collectors.joining(",", "{", "}"));
    }
}
