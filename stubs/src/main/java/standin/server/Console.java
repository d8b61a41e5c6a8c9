// The stand-in server's console: starts the mod as Fabric Loader does, then reads one line at a
// time from standard input (../shared/standin-console.md lists the lines) until it ends.
package standin.server;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public final class Console {
    private final MinecraftServer server = new MinecraftServer();

    public static void start(JsonObject mod) throws Exception {
        // Only the mod's own en_us file fills the table, unlike Minecraft, which also loads the
        // game's language files, so other keys print as the key itself.
        try (InputStream lang = Console.class.getClassLoader().getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json")) {
            if (lang != null) {
                Map<?, ?> translations = new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class);
                translations.forEach((key, value) -> class_2561.translations.put((String) key, (String) value));
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
        // Client entrypoints run in the same process after the main ones, as on a Fabric client; a
        // dedicated Fabric server would run server entrypoints instead.
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();

        Console console = new Console();
        // The registry access is null, unlike Minecraft, which hands registration a
        // CommandRegistryAccess.
        CommandRegistrationCallback.EVENT.invoker().register(console.server.dispatcher, null, class_2170.class_5364.DEDICATED);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            try {
                console.run(line);
            } catch (Exception e) {
                System.out.println("[console] error: " + (e.getMessage() != null ? e.getMessage() : e));
            }
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        // Only plain class names with a no-argument constructor work; Fabric Loader also accepts
        // field and method references.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private void run(String line) throws Exception {
        String[] words = line.split("\\s+");
        switch (words[0]) {
            case "join" -> server.join(words[1]);
            case "op" -> player(words[1]).permissionLevel = 4;
            case "tp" -> player(words[1]).method_6082(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), false);
            case "give" -> {
                class_1792 item = class_7923.field_41178.get(class_2960.parse(words[2]));
                if (item == null) throw new IllegalArgumentException("no item " + words[2]);
                if (!player(words[1]).method_7270(new class_1799(item, words.length > 3 ? Integer.parseInt(words[3]) : 1))) {
                    throw new IllegalArgumentException(words[1] + " has no empty slot");
                }
            }
            // No range check, unlike Minecraft's server, which ignores a selected slot outside the
            // hotbar's 0 to 8.
            case "select" -> player(words[1]).method_31548().selectedSlot = Integer.parseInt(words[2]);
            case "sneak" -> {
                class_3222 player = player(words[1]);
                for (class_1657 copy : List.of(player, player.client)) {
                    copy.sneaking = words[2].equals("on");
                    copy.method_7318();
                }
            }
            case "walk" -> player(words[1]).client.forwardSpeed = words[2].equals("on") ? 1f : 0f;
            case "jump" -> {
                player(words[1]).client.method_6043();
                server.takeClientPosition(player(words[1]));
            }
            case "use" -> {
                class_3222 player = player(words[1]);
                class_1799 stack = player.method_6047();
                class_1269 result = UseEntityCallback.EVENT.invoker().interact(player, server.world, class_1268.MAIN_HAND, player(words[2]), null);
                if (result == class_1269.field_5811 && !stack.method_7960()) {
                    stack.method_7909().method_7847(stack, player, player(words[2]), class_1268.MAIN_HAND);
                }
            }
            case "attack" -> {
                class_1269 result = AttackEntityCallback.EVENT.invoker().interact(player(words[1]), server.world, class_1268.MAIN_HAND, player(words[2]), null);
                // Always 1 damage, unlike Minecraft, where the held item's attack damage and
                // enchantments set the amount.
                if (result == class_1269.field_5811) player(words[2]).method_5643(new class_1282("player"), 1f);
            }
            case "place" -> place(words[1], pos(words, 2));
            case "useblock" -> {
                class_2338 pos = pos(words, 2);
                class_3965 hit = new class_3965(pos);
                class_1269 result = UseBlockCallback.EVENT.invoker().interact(player(words[1]), server.world, class_1268.MAIN_HAND, hit);
                class_2680 state = server.world.method_8320(pos);
                // Called whenever the callback passes; Minecraft skips the block's use when a
                // sneaking player holds an item, and then tries the held item on the block.
                if (result == class_1269.field_5811 && state != null) state.onUse(server.world, pos, player(words[1]), hit);
            }
            case "damage" -> player(words[1]).method_5643(new class_1282("generic"), Float.parseFloat(words[2]));
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) server.tick();
            }
            case "as" -> {
                class_3222 player = player(words[1]);
                command(new class_2168(server, words[1], player.permissionLevel, player), line.substring(line.indexOf('/')));
            }
            case "tooltip" -> {
                class_1799 stack = player(words[1]).method_6047();
                List<class_2561> lines = new ArrayList<>();
                if (!stack.method_7960()) stack.method_7909().method_7851(stack, class_1792.class_9635.DEFAULT, lines, class_1836.BASIC);
                lines.forEach(text -> System.out.println("[" + words[1] + " tooltip] " + text.getString()));
            }
            case "inv" -> {
                for (int slot = 0; slot < player(words[1]).method_31548().method_5439(); slot++) {
                    class_1799 stack = player(words[1]).method_31548().method_5438(slot);
                    if (stack.method_7960()) continue;
                    class_2561 name = stack.method_57824(class_9334.field_50239);
                    System.out.println("[" + words[1] + " inv] slot " + slot + ": " + stack.getCount() + " " + itemId(stack)
                            + (name != null ? " \"" + name.getString() + "\"" : ""));
                }
            }
            case "ground" -> {
                for (class_1542 item : server.world.items) {
                    System.out.printf("[ground] %d %s at %.2f %.2f %.2f%n", item.stack().getCount(), itemId(item.stack()), item.x(), item.y(), item.z());
                }
            }
            case "info" -> {
                class_3222 player = player(words[1]);
                for (class_1657 copy : List.of(player, player.client)) {
                    System.out.printf("[%s %s] pos %.2f %.2f %.2f yaw %.1f pose %s health %.1f invulnerable %b no-gravity %b%n",
                            words[1], copy == player ? "server" : "client", copy.method_23317(), copy.method_23318(), copy.method_23321(),
                            copy.yaw, copy.method_18376(), copy.getHealth(), copy.isInvulnerable(), copy.hasNoGravity());
                }
            }
            case "block" -> {
                class_2338 pos = pos(words, 1);
                class_2680 state = server.world.method_8320(pos);
                class_2586 entity = server.world.method_8321(pos);
                if (state == null) System.out.println("[block] " + pos + " air");
                else System.out.println("[block] " + pos + " " + class_7923.field_41175.getId(state.block()) + " half " + state.method_11654(class_2323.field_10946)
                        + " open " + state.method_11654(class_2323.field_10945) + (entity != null ? " nbt " + entity.createNbt() : ""));
            }
            case "reload" -> {
                // The chunk is written only when it changed since its last save; what was saved is read back.
                if (server.world.needsSaving) server.world.blockEntities.forEach((pos, entity) -> server.world.savedBlockEntities.put(pos, entity.createNbt()));
                server.world.needsSaving = false;
                for (Map.Entry<class_2338, class_2586> entry : server.world.blockEntities.entrySet()) {
                    class_2338 pos = entry.getKey();
                    entry.setValue(class_2586.createFromNbt(pos, server.world.method_8320(pos), server.world.savedBlockEntities.get(pos), server.world));
                }
            }
            case "group" -> class_7923.field_44687.entries().forEach((id, group) -> printGroup(id, group));
            case "layers" -> BlockRenderLayerMap.INSTANCE.layers.forEach((block, layer) ->
                    System.out.println("[layers] " + class_7923.field_41175.getId(block) + " " + layer.name()));
            default -> {
                if (!line.startsWith("/")) throw new IllegalArgumentException("unknown line: " + line);
                command(new class_2168(server, "console", 4, null), line);
            }
        }
    }

    private class_3222 player(String name) {
        class_3222 player = server.players.get(name);
        if (player == null) throw new IllegalArgumentException("no player " + name);
        return player;
    }

    private static class_2338 pos(String[] words, int from) {
        return new class_2338(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    private static String itemId(class_1799 stack) { return String.valueOf(class_7923.field_41178.getId(stack.method_7909())); }

    /** Places a door: the lower half here, the upper half above, each with its block entity. */
    private void place(String blockId, class_2338 pos) {
        // No placement check runs, unlike Minecraft, where a door needs replaceable space above
        // and solid support below.
        if (!(class_7923.field_41175.get(class_2960.parse(blockId)) instanceof class_2323 door)) throw new IllegalArgumentException("no door " + blockId);
        for (class_2756 half : class_2756.values()) {
            class_2338 at = half == class_2756.field_12607 ? pos : pos.method_10084();
            class_2680 state = door.halfState(half);
            server.world.setBlockState(at, state);
            if (door instanceof class_2343 provider) {
                class_2586 entity = provider.method_10123(at, state);
                entity.method_31662(server.world);
                server.world.blockEntities.put(at, entity);
            }
        }
    }

    private void command(class_2168 source, String line) {
        try {
            System.out.println("[" + source.name() + "] command result " + server.dispatcher.execute(line.substring(1), source));
        } catch (CommandSyntaxException e) {
            System.out.println("[" + source.name() + "] error: " + e.getMessage());
        }
    }

    private void printGroup(class_2960 id, class_1761 group) {
        List<String> items = new ArrayList<>();
        // Only what modifyEntries listeners add is listed; in Minecraft the group's own entries
        // are listed as well.
        ItemGroupEvents.modifyEntriesEvent(new class_5321<>(class_7923.field_44687.method_30517().value(), id))
                .invoker().modifyEntries(item -> items.add(class_7923.field_41178.getId(item.method_8389()).toString()));
        System.out.println("[group] " + id + " \"" + group.getDisplayName().getString() + "\" icon " + itemId(group.getIcon()));
        System.out.println("[group] items " + String.join(" ", items));
    }
}
