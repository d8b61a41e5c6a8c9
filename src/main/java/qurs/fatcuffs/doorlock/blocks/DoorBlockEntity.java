package qurs.fatcuffs.doorlock.blocks;

import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_7225;

/**
 * Holds the key ID of one door half. Each half keeps its own copy, and the static setter below
 * keeps the two in step.
 */
public class DoorBlockEntity extends class_2586 {
    /**
     * Starts as an empty string rather than null until it is set or loaded from a tag.
     */
    private String keyID = "";

    public DoorBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    /**
     * Get the key ID associated with the door block entity.
     * @return The key ID.
     */
    public String getKeyID() {
        return this.keyID;
    }

    /**
     * Set the key ID associated with the door block entity.
     * @param keyID The key ID.
     */
    public void setKeyID(String keyID) {
        this.keyID = keyID;
        this.method_5431();
    }

    /**
     * Set the key ID associated with the door block entity and its other half.
     * @param ent The door block entity.
     * @param keyID The key ID.
     */
    public static void setKeyID(DoorBlockEntity ent, String keyID) {
        // Sets this half first. The partner is updated only when its position holds a
        // DoorBlockEntity; otherwise only this half changes.
        ent.setKeyID(keyID);

        var pos = ent.method_11016();
        var world = ent.method_10997();
        var state = world.method_8320(pos);

        if (state != null) {
            // The partner's position depends on this state's half property. The two branches must
            // stay opposites so that each half finds the other.
            var otherPartPos = state.method_11654(class_2323.field_10946) == class_2756.field_12607 ? pos.method_10084() : pos.method_10074();
            var otherEnt = world.method_8321(otherPartPos);
            var otherState = world.method_8320(otherPartPos);

            // The instance setter does not propagate, so updating the partner cannot loop back to
            // this half.
            if (otherState != null && otherEnt instanceof DoorBlockEntity otherDoorEnt) {
                otherDoorEnt.setKeyID(keyID);
            }
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // This tag key must match the one read in method_11014, or saved keys are lost on reload.
        nbt.method_10582("key_id", this.keyID);

        super.method_11007(nbt, registryLookup);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);

        // Read after super, so the key from the tag replaces the current value.
        this.keyID = nbt.method_10558("key_id");
    }
}
