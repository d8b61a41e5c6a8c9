/*
 * Creates one block entity type for each door block and registers it under the mod's namespace
 * while the static fields initialize. Each constant passes class_2591.class_2592.method_20528 a
 * door entity constructor and the matching block from BlockTypes, then builds the result and
 * registers it through register. The first constant reads BlockTypes.OAK_DOOR, so initializing
 * this class first initializes BlockTypes. That means every block exists before any type that
 * names it. DoorLock.initialize calls initialize here before BlockTypes.initialize and depends on
 * that loading order.
 */
package qurs.fatcuffs.doorlock;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import qurs.fatcuffs.FATCuffs;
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

public class BlockEntityTypes {
    /**
     * DoorLock.initialize calls this first, so this class is initialized, and BlockTypes with it
     * through the first constant, before anything reads BlockTypes.registeredBlocks.
     */
    public static void initialize() {
        // Loading the class runs the static registrations below.
    }

    /**
     * Builds the identifier from FATCuffs.MOD_ID and path, hands it and the value to
     * class_2378.method_10230 on field_41181, and returns that call's result. Each constant
     * therefore keeps its own generic entity class in its type. Being static, it can be called
     * from the field initializers below even though they are declared after it.
     */
    public static <T extends class_2591<?>> T register(String path, T blockEntityType) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(FATCuffs.MOD_ID, path), blockEntityType);
    }

    /**
     * Every path here ends in "_block", while BlockTypes registers its blocks and items under bare
     * names, for example "oak_door_block" here and "oak_door" there. The constructor and block
     * must belong to the same door: OakDoorBlockEntity here matches the OakDoorBlockEntity.class
     * that BlockTypes.OAK_DOOR is built with.
     */
    public static final class_2591<OakDoorBlockEntity> OAK_DOOR = register("oak_door_block", class_2591.class_2592.method_20528(OakDoorBlockEntity::new, BlockTypes.OAK_DOOR).build());

    public static final class_2591<BirchDoorBlockEntity> BIRCH_DOOR = register("brich_door_block", class_2591.class_2592.method_20528(BirchDoorBlockEntity::new,BlockTypes.BIRCH_DOOR).build());

    public static final class_2591<SpruceDoorBlockEntity> SPRUCE_DOOR = register("spruce_door_block", class_2591.class_2592.method_20528(SpruceDoorBlockEntity::new,BlockTypes.SPRUCE_DOOR).build());

    public static final class_2591<JungleDoorBlockEntity> JUNGLE_DOOR = register("jungle_door_block", class_2591.class_2592.method_20528(JungleDoorBlockEntity::new,BlockTypes.JUNGLE_DOOR).build());

    public static final class_2591<AcaciaDoorBlockEntity> ACACIA_DOOR = register("acacia_door_block", class_2591.class_2592.method_20528(AcaciaDoorBlockEntity::new,BlockTypes.ACACIA_DOOR).build());

    public static final class_2591<CrimsonDoorBlockEntity> CRIMSON_DOOR = register("crimson_door_block", class_2591.class_2592.method_20528(CrimsonDoorBlockEntity::new,BlockTypes.CRIMSON_DOOR).build());

    public static final class_2591<WarpedDoorBlockEntity> WARPED_DOOR = register("warped_door_block", class_2591.class_2592.method_20528(WarpedDoorBlockEntity::new,BlockTypes.WARPED_DOOR).build());

    public static final class_2591<DarkOakDoorBlockEntity> DARK_OAK_DOOR = register("dark_oak_door_block", class_2591.class_2592.method_20528(DarkOakDoorBlockEntity::new,BlockTypes.DARK_OAK_DOOR).build());

    public static final class_2591<MangroveDoorBlockEntity> MANGROVE_DOOR = register("mangrove_door_block", class_2591.class_2592.method_20528(MangroveDoorBlockEntity::new,BlockTypes.MANGROVE_DOOR).build());

    public static final class_2591<BambooDoorBlockEntity> BAMBOO_DOOR = register("bamboo_door_block", class_2591.class_2592.method_20528(BambooDoorBlockEntity::new,BlockTypes.BAMBOO_DOOR).build());

    public static final class_2591<CherryDoorBlockEntity> CHERRY_DOOR = register("cherry_door_block", class_2591.class_2592.method_20528(CherryDoorBlockEntity::new,BlockTypes.CHERRY_DOOR).build());

    /**
     * Each of the eight copper constants names its own entity class and its own block, so an
     * unwaxed door and a waxed door of the same stage never share an entity type.
     */
    public static final class_2591<CopperDoorBlockEntity> COPPER_DOOR = register("copper_door_block", class_2591.class_2592.method_20528(CopperDoorBlockEntity::new,BlockTypes.COPPER_DOOR).build());

    public static final class_2591<ExposedCopperDoorBlockEntity> EXPOSED_COPPER_DOOR = register("exposed_copper_door_block", class_2591.class_2592.method_20528(ExposedCopperDoorBlockEntity::new,BlockTypes.EXPOSED_COPPER_DOOR).build());

    public static final class_2591<WeatheredCopperDoorBlockEntity> WEATHERED_COPPER_DOOR = register("weathered_copper_door_block", class_2591.class_2592.method_20528(WeatheredCopperDoorBlockEntity::new,BlockTypes.WEATHERED_COPPER_DOOR).build());

    public static final class_2591<OxidizedCopperDoorBlockEntity> OXIDIZED_COPPER_DOOR = register("oxidized_copper_door_block", class_2591.class_2592.method_20528(OxidizedCopperDoorBlockEntity::new,BlockTypes.OXIDIZED_COPPER_DOOR).build());

    public static final class_2591<WaxedCopperDoorBlockEntity> WAXED_COPPER_DOOR = register("waxed_copper_door_block", class_2591.class_2592.method_20528(WaxedCopperDoorBlockEntity::new,BlockTypes.WAXED_COPPER_DOOR).build());

    public static final class_2591<WaxedExposedCopperDoorBlockEntity> WAXED_EXPOSED_COPPER_DOOR = register("waxed_exposed_copper_door_block", class_2591.class_2592.method_20528(WaxedExposedCopperDoorBlockEntity::new,BlockTypes.WAXED_EXPOSED_COPPER_DOOR).build());

    public static final class_2591<WaxedWeatheredCopperDoorBlockEntity> WAXED_WEATHERED_COPPER_DOOR = register("waxed_weathered_copper_door_block", class_2591.class_2592.method_20528(WaxedWeatheredCopperDoorBlockEntity::new,BlockTypes.WAXED_WEATHERED_COPPER_DOOR).build());

    /**
     * Static initializers run from top to bottom, so the order of these fields is the order in
     * which the types are registered, and this one is registered last.
     */
    public static final class_2591<WaxedOxidizedCopperDoorBlockEntity> WAXED_OXIDIZED_COPPER_DOOR = register("waxed_oxidized_copper_door_block", class_2591.class_2592.method_20528(WaxedOxidizedCopperDoorBlockEntity::new,BlockTypes.WAXED_OXIDIZED_COPPER_DOOR).build());

}
