/*
 * Carries one boolean from server to client that tells the receiving player whether they are in
 * the death stage; ReviveSystem sends true when the player enters the stage and false when they
 * are revived.
 */
package qurs.fatcuffs.networking.payloads;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import qurs.fatcuffs.networking.ModNetworking;

public record DeathStagePayload(boolean inDeathStage) implements class_8710 {

    public static final class_8710.class_9154<DeathStagePayload> ID = new class_8710.class_9154<>(ModNetworking.DEATH_STAGE_PACKET_ID);

    /**
     * The codec writes only inDeathStage and rebuilds the record from that one value.
     */
    public static final class_9139<class_9129, DeathStagePayload> CODEC = class_9139.method_56434(class_9135.field_48547, DeathStagePayload::inDeathStage, DeathStagePayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
