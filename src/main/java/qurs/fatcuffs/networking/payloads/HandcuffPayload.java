/*
 * Carries the cuffed and following flags and a leader UUID from server to client, where
 * ClientModNetworking applies them to the local player.
 */
package qurs.fatcuffs.networking.payloads;

import java.util.UUID;

import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import qurs.fatcuffs.networking.ModNetworking;

/**
 * The codec writes leaderUUID in every packet, whatever the value of following.
 */
public record HandcuffPayload(boolean cuffed, boolean following, UUID leaderUUID) implements class_8710 {

    public static final class_8710.class_9154<HandcuffPayload> ID = new class_8710.class_9154<>(ModNetworking.HANDCUFF_PACKET_ID);

    /**
     * The field order here (cuffed, following, leaderUUID) is the wire order. Changing it breaks
     * the encoding on both sides.
     */
    public static final class_9139<class_9129, HandcuffPayload> CODEC =
            class_9139.method_56436(class_9135.field_48547, HandcuffPayload::cuffed,
                    class_9135.field_48547, HandcuffPayload::following,
                    class_4844.field_48453, HandcuffPayload::leaderUUID,
            HandcuffPayload::new);


    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Returning ID lets this payload be matched to the codec registered for it in
        // ModNetworking.
        return ID;
    }
}
