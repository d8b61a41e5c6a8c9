/*
 * Holds the identifiers of the mod's two packets under the FATCuffs.MOD_ID namespace.
 * registerPayloads registers both payload codecs only as play-phase server-to-client types. The
 * payload records build their IDs from these identifiers, and ClientModNetworking registers the
 * matching receivers.
 */
package qurs.fatcuffs.networking;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;

import qurs.fatcuffs.FATCuffs;
import qurs.fatcuffs.networking.payloads.DeathStagePayload;
import qurs.fatcuffs.networking.payloads.HandcuffPayload;

public class ModNetworking {

    public static final class_2960 HANDCUFF_PACKET_ID = class_2960.method_60655(FATCuffs.MOD_ID, "handcuff_packet");
    public static final class_2960 DEATH_STAGE_PACKET_ID = class_2960.method_60655(FATCuffs.MOD_ID, "death_stage_packet");

    public static void registerPayloads() {
        PayloadTypeRegistry.playS2C().register(HandcuffPayload.ID, HandcuffPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(DeathStagePayload.ID, DeathStagePayload.CODEC);

    }
}
