/*
 * Runs the server side of a death stage that replaces player death, along with carrying and
 * reviving downed players. Stage membership is a set of UUIDs. Each carry pair is stored twice,
 * victim to carrier and carrier to victim, and the add and remove helpers keep the two maps in
 * step. initialize registers event handlers that block attacks and damage for downed players,
 * intercept death, start pickups and timed revives on use, drop a carried victim on any block use,
 * and move every victim to its carrier's position at the end of each server tick. Stage changes
 * are sent to the affected player with DeathStagePayload.
 */
package qurs.fatcuffs.revivesystem;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4050;

import qurs.fatcuffs.FATCuffs;
import qurs.fatcuffs.HandcuffsItem;
import qurs.fatcuffs.networking.payloads.DeathStagePayload;
import qurs.fatcuffs.util.Timer;

public class ReviveSystem {

    /**
     * Used as a squared distance when a revive timer fires. A reviver 3 away gives 3 × 3 = 9.0,
     * which is not greater, so the revive succeeds; at 3.1 the value is 9.61 and the revive is
     * cancelled.
     */
    public static final float maxSquaredDistance = 9.0f;

    /**
     * Keyed by UUID, whereas both carry maps use the player objects themselves as keys.
     */
    public static final Set<UUID> playersInStage = new HashSet<>();

    // Map<Victim, Pickuper>
    public static final Map<class_1657, class_1657> pickedUpPlayers = new HashMap<>();
    /**
     * Reverse of pickedUpPlayers, mapping carrier to victim; getVictim reads it, and pickupPlayer
     * uses it to stop a carrier from taking a second victim.
     */
    public static final Map<class_1657, class_1657> pickupersMap = new HashMap<>();


    public static void initialize() {
        // Prevent players in death stage from attacking
        AttackEntityCallback.EVENT.register((player, world, hand, ent, entityHitResult) -> {
            if (isPlayerInDeathStage(player)) {
                return class_1269.method_29236(true);
            }
            return class_1269.field_5811;
        });

        // Prevent player from death, put it to death stage instead
        ServerLivingEntityEvents.ALLOW_DEATH.register((ent, source, dmg) -> {
            if (ent instanceof class_3222 player) {
                if (isPlayerInDeathStage(player)) {
                    // A player who is already in the stage is taken out of it, and the death is
                    // allowed to go ahead.
                    revivePlayer(player);
                    return true;
                }
                // For a player not yet downed, cuffs are removed first. The player then enters the
                // stage and their client is told. method_5684 is set true (revivePlayer sets it
                // back to false) and method_6033 is given method_6063(). Returning false stops the
                // death.
                HandcuffsItem.uncuffPlayer(player, false);
                addPlayerToStage(player);
                ServerPlayNetworking.send(player, new DeathStagePayload(true));
                player.method_5684(true);
                player.method_6033(player.method_6063());
                return false;
            }
            return true;
        });

        // Prevent death stage player from taking damage
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((ent, source, dmg) -> {
            if (ent instanceof class_3222 player) {
                if (isPlayerInDeathStage(player)) {
                    // Every damage event on a downed class_3222 is refused; other entities are not
                    // affected by this handler.
                    return false;
                }
                return true;
            }
            return true;
        });

        // Pick up (while crouching) or revive player on use
        UseEntityCallback.EVENT.register((player, world, hand, ent, hitResult) -> {
            if (ent instanceof class_3222 victim) {
                if (isPlayerInDeathStage(victim)) {
                    // A victim who is already being carried can be neither picked up nor revived
                    // until dropped.
                    if (!isPlayerPickedUp(victim)) {
                        // The interacting player's pose decides the action: field_18081 picks the
                        // victim up, and any other pose starts a revive.
                        if (player.method_18376().equals(class_4050.field_18081)) {
                            // A player who already carries someone cannot pick up a second victim.
                            if (ReviveSystem.getVictim(player) != null) return class_1269.field_5811;
                            player.method_7353(class_2561.method_43469("message.fatcuffs.pickupPlayer", victim.method_5477())
                                    , true);
                            player.method_56078(class_3417.field_14883.comp_349());
                            ReviveSystem.pickupPlayer(victim, player);
                        }
                        else {
                            player.method_7353(class_2561.method_43469("message.fatcuffs.startReviving", victim.method_5477())
                                    , true);
                            player.method_56078(class_3417.field_14966.comp_349());
                            // Nothing is done until the Timer runs this callback, after a delay of
                            // 40. Each victim has its own timer id, so revives of different victims
                            // do not replace each other.
                            Timer.delayed(class_2960.method_60655(FATCuffs.MOD_ID, "reviving/" + victim.method_5667()), 40,
                                    () -> {
                                        if (player != null && victim != null) {
                                            // Stops quietly if the victim left the stage during
                                            // the delay, for example through another revive or
                                            // forcerevive.
                                            if (!isPlayerInDeathStage(victim)) return;
                                            // Check if the player is still close when the timer is zero
                                            if (victim.method_5858(player) > maxSquaredDistance) {
                                                player.method_7353(class_2561.method_43469("message.fatcuffs.revivingCancelled", victim.method_5477())
                                                        , true);
                                                player.method_56078(class_3417.field_14684.comp_349());
                                            } else {
                                                player.method_7353(class_2561.method_43469("message.fatcuffs.playerRevived", victim.method_5477())
                                                        , true);
                                                player.method_56078(class_3417.field_14761.comp_349());
                                                ReviveSystem.revivePlayer(victim);
                                            }
                                        }
                                    });
                        }
                    }
                }
                return class_1269.field_5811;
            }
            return class_1269.field_5811;
        });

        // Drop on use block
        UseBlockCallback.EVENT.register((player, world, hand, blockHitResult) -> {
            // Any block use by a carrier drops their victim; the handler returns field_5811 either
            // way.
            class_1657 victim = ReviveSystem.getVictim(player);
            if (victim != null) {
                player.method_7353(class_2561.method_43469("message.fatcuffs.dropPlayer", victim.method_5477())
                        , true);
                player.method_56078(class_3417.field_14883.comp_349());
                ReviveSystem.dropPlayer(victim);
            }
            return class_1269.field_5811;
        });

        // Making player being moved with pickuper
        ServerTickEvents.END_SERVER_TICK.register(server -> pickedUpPlayers.forEach((victim, pickuper) -> {
            victim.method_6082(pickuper.method_23317(), pickuper.method_23318(), pickuper.method_23321(), false);
        }));
    }

    public static boolean isPlayerInDeathStage(class_1657 player) {
        return playersInStage.contains(player.method_5667());
    }

    public static boolean isPlayerPickedUp(class_1657 player) {
        return pickedUpPlayers.containsKey(player);
    }

    public static class_1657 getPickuper(class_1657 victim) {
        return pickedUpPlayers.get(victim);
    }

    /**
     * @return victim picked up by pickuper
     * */
    public static class_1657 getVictim(class_1657 pickuper) {
        return pickupersMap.get(pickuper);
    }

    public static void addPlayerToStage(class_1657 player) {
        playersInStage.add(player.method_5667());
    }

    public static void removePlayerFromStage(class_1657 player) {
        // Leaving the stage also ends any carry in which this player is the victim.
        playersInStage.remove(player.method_5667());
        removePlayerFromPickedUpMap(player);
    }

    public static void addPlayerToPickedUpMap(class_1657 victim, class_1657 pickuper) {
        pickedUpPlayers.put(victim, pickuper);
        pickupersMap.put(pickuper, victim);
    }

    public static void removePlayerFromPickedUpMap(class_1657 player) {
        // Expects a victim: a carrier passed here has no entry in pickedUpPlayers, so its own pair
        // is left in place.
        class_1657 pickuper = pickedUpPlayers.get(player);
        pickedUpPlayers.remove(player);
        pickupersMap.remove(pickuper);
    }

    public static void revivePlayer(class_3222 player) {
        // Does nothing for a player outside the stage, so a second call has no effect.
        if (!isPlayerInDeathStage(player)) return;
        player.method_5684(false);
        // The revived player restarts with method_6033(1.0f), then leaves the stage and any carry,
        // and the packet is sent only to this player.
        player.method_6033(1.0f);
        ReviveSystem.removePlayerFromStage(player);
        ServerPlayNetworking.send(player, new DeathStagePayload(false));
    }

    public static void pickupPlayer(class_1657 victim, class_1657 pickuper) {
        // Both sides are checked here, so neither a victim nor a pickuper is ever in two carry pairs.
        if (ReviveSystem.isPlayerPickedUp(victim) || ReviveSystem.getVictim(pickuper) != null) return;
        ReviveSystem.addPlayerToPickedUpMap(victim, pickuper);
    }

    public static void dropPlayer(class_1657 victim) {
        // Dropping a player who is not being carried does nothing.
        if (!ReviveSystem.isPlayerPickedUp(victim)) return;
        ReviveSystem.removePlayerFromPickedUpMap(victim);
    }

}
