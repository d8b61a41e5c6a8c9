/*
 * Door entity bound to BlockEntityTypes.OAK_DOOR; its public (position, state) constructor fits
 * the provider's reflective lookup.
 */
package qurs.fatcuffs.doorlock.blocks.types;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

import qurs.fatcuffs.doorlock.BlockEntityTypes;
import qurs.fatcuffs.doorlock.blocks.DoorBlockEntity;

public class OakDoorBlockEntity extends DoorBlockEntity {
    public OakDoorBlockEntity(class_2338 pos, class_2680 state) {
        super(BlockEntityTypes.OAK_DOOR, pos, state);
    }
}
