// Stand-in for Minecraft 1.21.1's server.network.ServerPlayerEntity: the server's copy of a player.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
    /** This player's copy in its client's world, which payloads and teleports reach. */
    public class_746 client;
    public int permissionLevel;

    public class_3222(class_1937 world, String name, UUID uuid) { super(world, name, uuid); }

    @Override
    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        client.setPosition(x, y, z);
        return super.method_6082(x, y, z, particleEffects);
    }
}
