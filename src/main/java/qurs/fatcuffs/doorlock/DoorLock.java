/*
 * Binds key items to lockable doors and, when a player uses a locked door, stops the use unless
 * they carry a matching key. useBlockCallback finds a DoorBlockEntity at the clicked position and
 * passes control to one of two methods. onDoorUnowned copies the held key's "key_id" onto a door
 * that has no id yet. onDoorOwned scans the inventory for the door's id. initialize loads both
 * registries in order, hooks the callback and adds a get_key command that hands out keys carrying
 * that same "key_id" entry.
 */
package qurs.fatcuffs.doorlock;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.item.PlayerInventoryStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import qurs.fatcuffs.ModItems;
import qurs.fatcuffs.doorlock.blocks.DoorBlockEntity;
import qurs.fatcuffs.doorlock.items.DoorKeyItem;

public class DoorLock {

    /**
     * Reads the held stack's component field_49628, using field_49302 as the default when it is
     * absent. A key item whose data lacks "key_id" returns field_5811 and leaves the door's key id
     * empty.
     */
    private static class_1269 onDoorUnowned(class_1799 stack, DoorBlockEntity doorEnt, class_1657 player) {
        class_9279 nbtComponent = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();


        if (nbt.method_10545("key_id")) {
            String keyID = nbt.method_10558("key_id");
            DoorBlockEntity.setKeyID(doorEnt, keyID);

            player.method_43496(class_2561.method_43469("message.fatcuffs.connectKey", keyID));
            player.method_56078(class_3417.field_15131);
            return class_1269.method_29236(true);
        }

        return class_1269.field_5811;
    }

    /**
     * Walks every view of the player's inventory and compares each stack's "key_id" string with
     * the door's id, and the first match ends the scan. The item type is not checked, so any stack
     * carrying the id counts, not only a DoorKeyItem. With no match, the player gets the
     * doorClosed message through method_7353 and the use ends with method_29236(true).
     */
    private static class_1269 onDoorOwned(DoorBlockEntity doorEnt, class_1657 player) {
        String keyID = doorEnt.getKeyID();

        PlayerInventoryStorage inv = PlayerInventoryStorage.of(player);
        boolean hasKey = false;

        for (StorageView<ItemVariant> view : inv) {
            ItemVariant variant = view.getResource();
            class_1799 stack = variant.toStack();
            class_9279 nbtComponent = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
            class_2487 nbt = nbtComponent.method_57461();

            if (nbt.method_10558("key_id").equals(keyID)) {
                hasKey = true;
                break;
            }

        }

        if (hasKey) return class_1269.field_5811;

        player.method_7353(class_2561.method_43471("message.fatcuffs.doorClosed"), true);
        return class_1269.method_29236(true);
    }

    /**
     * Does nothing when method_8608 is true. Example: a door with an empty id used with a
     * DoorKeyItem goes to onDoorUnowned. Once it holds "gate", every later use goes to onDoorOwned
     * whatever is held. A door with an empty id used with any other item reaches the last
     * field_5811.
     */
    private static class_1269 useBlockCallback(class_1657 player, class_1937 world, class_1268 hand, class_3965 blockHitResult) {
        if (world.method_8608()) return class_1269.field_5811;

        class_2338 pos = blockHitResult.method_17777();
        class_2586 ent = world.method_8321(pos);

        if (!(ent instanceof DoorBlockEntity doorEnt)) return class_1269.field_5811;

        class_1799 stack = player.method_6047();

        if (stack != null && stack.method_7909() instanceof DoorKeyItem && doorEnt.getKeyID().isEmpty())
            return onDoorUnowned(stack, doorEnt, player);

        if (!doorEnt.getKeyID().isEmpty()) return onDoorOwned(doorEnt, player);

        return class_1269.field_5811;
    }

    public static void initialize() {

        // Must run before BlockTypes.initialize: loading BlockEntityTypes initializes BlockTypes
        // through its first constant, so registeredBlocks is full when it is walked.
        BlockEntityTypes.initialize();

        BlockTypes.initialize();

        UseBlockCallback.EVENT.register(DoorLock::useBlockCallback);

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {

            // Both arguments use brigadier's string type, which accepts one word or a quoted
            // phrase, and the requires check with method_9259(2) is attached to the name node.
            // Example: get_key gate "Gate Key" gives the caller 8 DOOR_KEY items whose "key_id" is
            // gate, which is the value onDoorUnowned copies onto a door.
            dispatcher.register(class_2170.method_9247("get_key")
                    .then(class_2170.method_9244("key_id", StringArgumentType.string())
                            .then(class_2170.method_9244("name", StringArgumentType.string()).requires(src -> src.method_9259(2))
                                    .executes(ctx -> {

                        String keyID = StringArgumentType.getString(ctx, "key_id");
                        String name = StringArgumentType.getString(ctx, "name");

                        class_3222 player = ctx.getSource().method_44023();

                        // Only players can receive the keys.
                        if (player == null) {
                            // Returns 0 when no key is given and 1 after the stack is handed over.
                            return 0;
                        }

                        class_1799 stack = new class_1799(ModItems.DOOR_KEY);

                        class_9279 nbtComponent = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
                        class_2487 nbt = nbtComponent.method_57461();

                        nbt.method_10582("key_id", keyID);

                        // The edited compound is stored on the stack again through method_57456.
                        // The name set on field_50239 is a literal text of name and is independent
                        // of key_id.
                        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
                        stack.method_57379(class_9334.field_50239, class_2561.method_43470(name));
                        stack.method_7939(8);

                        player.method_7270(stack);

                        return 1;
                    }))));

        });

    }
}
