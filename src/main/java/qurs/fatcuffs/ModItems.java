/*
 * Declares and registers the mod's items and its creative item group. The item fields call
 * register while the class initializes, so the first call to initialize loads the class and
 * registers all three items before the group is registered and filled.
 */
package qurs.fatcuffs;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

import qurs.fatcuffs.doorlock.items.DoorKeyItem;

public class ModItems {
    public static final class_5321<class_1761> ITEM_GROUP_KEY = class_5321.method_29179(class_7923.field_44687.method_30517(), class_2960.method_60655(FATCuffs.MOD_ID, "item_group"));
    public static final class_1761 ITEM_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(ModItems.DOOR_KEY))
            .method_47321(class_2561.method_43471("itemGroup." + FATCuffs.MOD_ID))
            .method_47324();

    public static final class_1792 HANDCUFFS = register(new HandcuffsItem(new class_1792.class_1793().method_7889(1)), "handcuffs");
    public static final class_1792 LOCKPICK = register(new LockpickItem(new class_1792.class_1793().method_7889(1)), "lockpick");

    public static final class_1792 DOOR_KEY = register(new DoorKeyItem(new class_1792.class_1793().method_7889(8)), "door_key");

    public static void initialize() {
        class_2378.method_39197(class_7923.field_44687, ITEM_GROUP_KEY, ITEM_GROUP);
        ItemGroupEvents.modifyEntriesEvent(ITEM_GROUP_KEY).register(entries -> {
            // Only handcuffs and lockpick are listed; the door key serves as the group icon but is
            // not added here.
            entries.method_45421(HANDCUFFS);
            entries.method_45421(LOCKPICK);
        });
    }

    /**
     * Registers the item under the mod namespace, so an id of "lockpick" becomes
     * fatcuffs:lockpick. It returns the registry's result, which lets each field be assigned in
     * one expression.
     */
    public static class_1792 register(class_1792 item, String id) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(FATCuffs.MOD_ID, id), item);
    }
}
