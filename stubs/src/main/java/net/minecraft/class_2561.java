// Stand-in for Minecraft 1.21.1's text.Text: a literal, or a translation key with its arguments.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.Message;

public class class_2561 implements Message {
    /** The loaded language file: translation key to format with %s. */
    public static final Map<String, String> translations = new HashMap<>();

    private final String literal;
    private final String key;
    private final Object[] args;

    private class_2561(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43470(String text) { return new class_2561(text, null, new Object[0]); }

    public static class_2561 method_43471(String key) { return new class_2561(null, key, new Object[0]); }

    public static class_2561 method_43469(String key, Object... args) { return new class_2561(null, key, args); }

    /** The text as a player reads it: translated, each %s filled with an argument. */
    @Override
    public String getString() {
        if (literal != null) return literal;
        Object[] filled = Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.getString() : String.valueOf(arg)).toArray();
        return String.format(translations.getOrDefault(key, key), filled);
    }
}
