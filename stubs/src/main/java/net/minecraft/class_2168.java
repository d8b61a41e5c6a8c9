// Stand-in for Minecraft 1.21.1's server.command.ServerCommandSource: who runs a command.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer server, String name, int permissionLevel, class_3222 player) {
    public boolean method_9259(int level) { return permissionLevel >= level; }

    /** The player running the command, or null for the console. */
    public class_3222 method_44023() { return player; }
}
