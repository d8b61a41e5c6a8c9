/*
 * Creates and registers each door block and its item under the mod's namespace while the static
 * fields initialize, and collects every registered block in registeredBlocks. Wooden doors and the
 * four waxed copper doors are built as DoorBlockProvider, and the four unwaxed copper doors as
 * OxidizableDoorBlockProvider with an extra stage argument. Each block carries the entity class
 * that BlockEntityTypes pairs with it. initialize walks the filled set later to add the door items
 * to the mod's item group. DoorLock calls it only after BlockEntityTypes has forced this class to
 * load.
 */
package qurs.fatcuffs.doorlock;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5955;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

import qurs.fatcuffs.FATCuffs;
import qurs.fatcuffs.ModItems;
import qurs.fatcuffs.doorlock.blocks.DoorBlockProvider;
import qurs.fatcuffs.doorlock.blocks.OxidizableDoorBlockProvider;
import qurs.fatcuffs.doorlock.blocks.types.AcaciaDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.BambooDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.BirchDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.CherryDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.CopperDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.CrimsonDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.DarkOakDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.ExposedCopperDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.JungleDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.MangroveDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.OakDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.OxidizedCopperDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.SpruceDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.WarpedDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.WaxedCopperDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.WaxedExposedCopperDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.WaxedOxidizedCopperDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.WaxedWeatheredCopperDoorBlockEntity;
import qurs.fatcuffs.doorlock.blocks.types.WeatheredCopperDoorBlockEntity;

public class BlockTypes {

    /**
     * Declared before the door constants so that it is already a HashSet when their initializers
     * call register. If it were moved below them, register would hit a null set. It holds the
     * objects returned by the registry call, and as a HashSet it iterates in no fixed order, not
     * in declaration order.
     */
    public static final Set<class_2248> registeredBlocks = new HashSet<>();

    /**
     * For each collected block that is a DoorBlockProvider or an OxidizableDoorBlockProvider,
     * registers its own listener on the entry-modification event of ModItems.ITEM_GROUP_KEY. It
     * sees only blocks already in the set, so it has to run after class initialization. Each call
     * registers one more listener per block, and listeners are registered in the set's iteration
     * order.
     */
    public static void initialize() {

        registeredBlocks.forEach(block -> {

            // Each of the 19 blocks declared below is one of these two provider types, so all of
            // them pass. A block of any other class added through register would be skipped here.
            if (!(block instanceof DoorBlockProvider) && !(block instanceof OxidizableDoorBlockProvider)) return;

            // The lambda captures block, so each listener adds only its own door's item, taken
            // from method_8389 of that block, when the event fires.
            ItemGroupEvents.modifyEntriesEvent(ModItems.ITEM_GROUP_KEY).register(itemGroup ->
                    itemGroup.method_45421(block.method_8389())
            );

        });

    }

    /**
     * Builds one identifier from FATCuffs.MOD_ID and name and uses it for both the optional item
     * and the block, so "oak_door" names the block and its item alike. The object returned by the
     * registry call is the one added to registeredBlocks and returned to become the constant.
     */
    public static class_2248 register(class_2248 block, String name, boolean shouldRegisterItem) {

        class_2960 id = class_2960.method_60655(FATCuffs.MOD_ID, name);

        // Sometimes, you may not want to register an item for the block.
        if (shouldRegisterItem) {
            // The item wraps this block instance with fresh default class_1792.class_1793
            // settings, and it is registered on field_41178 before the block is registered on
            // field_41175.
            class_1747 blockItem = new class_1747(block, new class_1792.class_1793());
            class_2378.method_10230(class_7923.field_41178, id, blockItem);
        }

        class_2248 registeredBlock = class_2378.method_10230(class_7923.field_41175, id, block);

        registeredBlocks.add(registeredBlock);

        return registeredBlock;
    }

    /**
     * Wooden doors differ only in the class_8177 field passed first and in their entity class.
     * Each one builds its own settings through the same method_9637().method_22488() chain.
     */
    public static final class_2248 OAK_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_42823,
                    class_4970.class_2251.method_9637().method_22488(),
                    OakDoorBlockEntity.class
            ),
            "oak_door",
            true
    );

    public static final class_2248 BIRCH_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_42825,
                    class_4970.class_2251.method_9637().method_22488(),
                    BirchDoorBlockEntity.class
            ),
            "birch_door",
            true
    );

    public static final class_2248 SPRUCE_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_42824,
                    class_4970.class_2251.method_9637().method_22488(),
                    SpruceDoorBlockEntity.class
            ),
            "spruce_door",
            true
    );

    public static final class_2248 JUNGLE_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_42828,
                    class_4970.class_2251.method_9637().method_22488(),
                    JungleDoorBlockEntity.class
            ),
            "jungle_door",
            true
    );

    public static final class_2248 ACACIA_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_42826,
                    class_4970.class_2251.method_9637().method_22488(),
                    AcaciaDoorBlockEntity.class
            ),
            "acacia_door",
            true
    );

    public static final class_2248 CRIMSON_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_42830,
                    class_4970.class_2251.method_9637().method_22488(),
                    CrimsonDoorBlockEntity.class
            ),
            "crimson_door",
            true
    );

    public static final class_2248 WARPED_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_42831,
                    class_4970.class_2251.method_9637().method_22488(),
                    WarpedDoorBlockEntity.class
            ),
            "warped_door",
            true
    );

    public static final class_2248 DARK_OAK_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_42829,
                    class_4970.class_2251.method_9637().method_22488(),
                    DarkOakDoorBlockEntity.class
            ),
            "dark_oak_door",
            true
    );

    public static final class_2248 MANGROVE_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_42832,
                    class_4970.class_2251.method_9637().method_22488(),
                    MangroveDoorBlockEntity.class
            ),
            "mangrove_door",
            true
    );

    public static final class_2248 BAMBOO_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_42833,
                    class_4970.class_2251.method_9637().method_22488(),
                    BambooDoorBlockEntity.class
            ),
            "bamboo_door",
            true
    );

    public static final class_2248 CHERRY_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_42827,
                    class_4970.class_2251.method_9637().method_22488(),
                    CherryDoorBlockEntity.class
            ),
            "cherry_door",
            true
    );

    /**
     * Unwaxed copper doors pass one class_5955.class_5811 value each, field_28704 to field_28707
     * for copper, exposed, weathered and oxidized. All eight copper doors share
     * class_8177.field_47100.
     */
    public static final class_2248 COPPER_DOOR = register(
            new OxidizableDoorBlockProvider(
                    class_8177.field_47100,
                    class_5955.class_5811.field_28704,
                    class_4970.class_2251.method_9637().method_22488(),
                    CopperDoorBlockEntity.class
            ),
            "copper_door",
            true
    );

    public static final class_2248 EXPOSED_COPPER_DOOR = register(
            new OxidizableDoorBlockProvider(
                    class_8177.field_47100,
                    class_5955.class_5811.field_28705,
                    class_4970.class_2251.method_9637().method_22488(),
                    ExposedCopperDoorBlockEntity.class
            ),
            "exposed_copper_door",
            true
    );

    public static final class_2248 WEATHERED_COPPER_DOOR = register(
            new OxidizableDoorBlockProvider(
                    class_8177.field_47100,
                    class_5955.class_5811.field_28706,
                    class_4970.class_2251.method_9637().method_22488(),
                    WeatheredCopperDoorBlockEntity.class
            ),
            "weathered_copper_door",
            true
    );

    public static final class_2248 OXIDIZED_COPPER_DOOR = register(
            new OxidizableDoorBlockProvider(
                    class_8177.field_47100,
                    class_5955.class_5811.field_28707,
                    class_4970.class_2251.method_9637().method_22488(),
                    OxidizedCopperDoorBlockEntity.class
            ),
            "oxidized_copper_door",
            true
    );

    /**
     * Waxed copper doors reuse class_8177.field_47100 but are built as plain DoorBlockProvider
     * with no stage argument, like the wooden doors. Only their names and entity classes tell them
     * apart from one another.
     */
    public static final class_2248 WAXED_COPPER_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_47100,
                    class_4970.class_2251.method_9637().method_22488(),
                    WaxedCopperDoorBlockEntity.class
            ),
            "waxed_copper_door",
            true
    );

    public static final class_2248 WAXED_EXPOSED_COPPER_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_47100,
                    class_4970.class_2251.method_9637().method_22488(),
                    WaxedExposedCopperDoorBlockEntity.class
            ),
            "waxed_exposed_copper_door",
            true
    );

    public static final class_2248 WAXED_WEATHERED_COPPER_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_47100,
                    class_4970.class_2251.method_9637().method_22488(),
                    WaxedWeatheredCopperDoorBlockEntity.class
            ),
            "waxed_weathered_copper_door",
            true
    );

    /**
     * This door is declared last, so once its initializer returns, every door constant above has
     * been added to registeredBlocks.
     */
    public static final class_2248 WAXED_OXIDIZED_COPPER_DOOR = register(
            new DoorBlockProvider(
                    class_8177.field_47100,
                    class_4970.class_2251.method_9637().method_22488(),
                    WaxedOxidizedCopperDoorBlockEntity.class
            ),
            "waxed_oxidized_copper_door",
            true
    );

}
