// Stand-in for Minecraft 1.21.1's server together with its players' clients: a server world and a
// client world, each player with a copy in both, the command dispatcher and the tick.
package net.minecraft.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;

public class MinecraftServer {
    public final class_1937 world = new class_1937(false);
    public final class_1937 clientWorld = new class_1937(true);
    public final Map<String, class_3222> players = new LinkedHashMap<>();
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /** The first player joins at 0 64 0, each next one a block further along x; all face +z. */
    public void join(String name) {
        if (players.containsKey(name)) throw new IllegalArgumentException(name + " has already joined");
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        class_3222 player = new class_3222(world, name, uuid);
        player.client = new class_746(clientWorld, name, uuid);
        player.method_6082(players.size(), 64, 0, false);
        players.put(name, player);
        world.players.add(player);
        clientWorld.players.add(player.client);
    }

    /** The server copy takes the position its client moved to. */
    public void takeClientPosition(class_3222 player) {
        class_746 client = player.client;
        player.setPosition(client.method_23317(), client.method_23318(), client.method_23321());
        player.yaw = client.yaw;
        player.pitch = client.pitch;
    }

    /**
     * Every copy updates its pose; each client moves and touches the players within 0.6 blocks;
     * then the end-of-tick listeners and the clients' queued tasks run.
     */
    public void tick() {
        world.players.forEach(class_1657::method_7318);
        clientWorld.players.forEach(class_1657::method_7318);
        for (class_3222 player : players.values()) {
            player.client.method_6007();
            for (class_1657 other : clientWorld.players) {
                if (other != player.client && player.client.method_5858(other) < 0.36) player.client.method_7341(other);
            }
            takeClientPosition(player);
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
        class_310.getInstance().runTasks();
    }
}
