/*
 * Door entity bound to BlockEntityTypes.WAXED_EXPOSED_COPPER_DOOR, whose public (position, state)
 * constructor matches the provider's reflective lookup.
 */
package qurs.fatcuffs.doorlock.blocks.types;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

import qurs.fatcuffs.doorlock.BlockEntityTypes;
import qurs.fatcuffs.doorlock.blocks.DoorBlockEntity;

public class WaxedExposedCopperDoorBlockEntity extends DoorBlockEntity {
    public WaxedExposedCopperDoorBlockEntity(class_2338 pos, class_2680 state) {
        super(BlockEntityTypes.WAXED_EXPOSED_COPPER_DOOR, pos, state);
    }
}
