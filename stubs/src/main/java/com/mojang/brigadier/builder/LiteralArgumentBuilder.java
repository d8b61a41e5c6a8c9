// Stand-in for Brigadier's LiteralArgumentBuilder: a fixed word.
package com.mojang.brigadier.builder;

import java.util.Map;

import com.mojang.brigadier.StringReader;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    private LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }

    @Override
    protected LiteralArgumentBuilder<S> getThis() { return this; }

    @Override
    public boolean parse(StringReader reader, Map<String, Object> arguments) {
        int start = reader.getCursor();
        for (char c : literal.toCharArray()) {
            // On a partial match this returns false with the cursor moved; Brigadier's literal
            // node leaves the cursor where it was, but here CommandDispatcher restores it.
            if (!reader.canRead() || reader.peek() != c) return false;
            reader.skip();
        }
        if (reader.canRead() && reader.peek() != ' ') {
            reader.setCursor(start);
            return false;
        }
        return true;
    }
}
