// Stand-in for Minecraft 1.21.1's command.argument.EntityArgumentType: a player named by the
// argument.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class class_2186 implements ArgumentType<String> {
    private static final SimpleCommandExceptionType PLAYER_NOT_FOUND = new SimpleCommandExceptionType(class_2561.method_43470("No player was found"));

    public static class_2186 method_9308() { return new class_2186(); }

    /**
     * Reads one unquoted word as a player name, while Minecraft also parses selectors and UUIDs.
     */
    @Override
    public String parse(StringReader reader) { return reader.readUnquotedString(); }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        class_3222 player = context.getSource().server().players.get(context.getArgument(name, String.class));
        if (player == null) throw PLAYER_NOT_FOUND.create();
        return player;
    }
}
