/*
 * Registers client-side receivers for the two server-to-client payloads and copies their contents
 * into the local HandcuffsItem and ReviveSystem state. Each handler passes its work to
 * context.client().execute, so the shared state is changed on the client thread rather than the
 * networking thread. Both receivers apply the change to the local player from context.player(),
 * not to a player named in the packet.
 */
package qurs.fatcuffs.networking;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_746;

import qurs.fatcuffs.HandcuffsItem;
import qurs.fatcuffs.networking.payloads.DeathStagePayload;
import qurs.fatcuffs.networking.payloads.HandcuffPayload;
import qurs.fatcuffs.revivesystem.ReviveSystem;

@Environment(EnvType.CLIENT)
public class ClientModNetworking {

    public static void registerReceivers() {
        ClientPlayNetworking.registerGlobalReceiver(HandcuffPayload.ID, ((payload, context) -> {
            context.client().execute(() -> {
                class_746 player = context.player();
                class_1937 world = player.method_37908();

                // Both flags are applied on every packet, so each packet fully sets the cuff and
                // follow state rather than toggling it.
                if (payload.cuffed()) {
                    HandcuffsItem.putPlayerToSet(player);
                }
                else {
                    HandcuffsItem.removePlayerFromSet(player);
                }

                if (payload.following()) {
                    // leaderUUID is read only when following is true. If that player is not
                    // loaded in the client world, the follow is skipped without error.
                    UUID leaderUUID = payload.leaderUUID();
                    class_1657 leader = world.method_18470(leaderUUID);
                    if (leader != null) {
                        HandcuffsItem.followPlayer(player, leader);
                    }
                }
                else {
                    HandcuffsItem.unfollowPlayer(player);
                }

            });
        }));

        ClientPlayNetworking.registerGlobalReceiver(DeathStagePayload.ID, ((payload, context) -> {
            context.client().execute(() -> {
                class_746 player = context.player();
                // The flag is absolute: true adds the local player and false removes them, so
                // repeated packets leave the same state.
                if (payload.inDeathStage()) {
                    ReviveSystem.addPlayerToStage(player);
                } else {
                    ReviveSystem.removePlayerFromStage(player);
                }
            });
        }));

    }
}
