// Stand-in for Minecraft 1.21.1's world.World: the server's world or a client's, with its blocks,
// block entities, players and dropped items.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class class_1937 {
    private final boolean client;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1657> players = new ArrayList<>();
    public final List<class_1542> items = new ArrayList<>();
    /** The world is one chunk here: whether it changed since its last save, and its saved block entities. */
    public boolean needsSaving = true;
    public final Map<class_2338, class_2487> savedBlockEntities = new HashMap<>();

    public class_1937(boolean client) { this.client = client; }

    public boolean method_8608() { return client; }

    public class_2680 method_8320(class_2338 pos) { return blocks.get(pos); }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        needsSaving = true;
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public class_1657 method_18470(UUID uuid) {
        return players.stream().filter(player -> player.method_5667().equals(uuid)).findFirst().orElse(null);
    }
}
