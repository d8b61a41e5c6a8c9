/*
 * Server-side handcuff state and the item that applies it. Two static collections hold the state:
 * a UUID set of cuffed players and a victim-to-leader map. The cuff, uncuff and attack paths push
 * each change they make to the victim in a HandcuffPayload through syncPlayer. Using the item on a
 * player in range uncuffs at once, or after a Timer delay cuffs them and empties their inventory.
 * The attack callback from registerEvents lets a handcuffs holder start leading a cuffed player
 * and lets the leader stop.
 */
package qurs.fatcuffs;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import qurs.fatcuffs.networking.payloads.HandcuffPayload;
import qurs.fatcuffs.revivesystem.ReviveSystem;
import qurs.fatcuffs.util.Timer;

public class HandcuffsItem extends class_1792 {
    // the max squared distance between players to freely interact with the system

    private static final float maxSquaredDistance = 9f;
    private static final class_2960 timerID = class_2960.method_60655(FATCuffs.MOD_ID, "handcuffs_timer");

    /**
     * Cuffed players are keyed by UUID, while followingPlayers maps victim objects to leader
     * objects.
     */
    private static final Set<UUID> handcuffedPlayers = new HashSet<>();
    /**
     * Victim to leader. A victim with no entry is not being led.
     */
    private static final Map<class_1657, class_1657> followingPlayers = new HashMap<>();

    /**
     * Must be called once at startup, as FATCuffs.onInitialize does; each call registers another
     * listener.
     */
    public static void registerEvents() {

        // Hitting a cuffed victim toggles leading: the current leader releases them, and anyone
        // holding handcuffs starts leading an unled one.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // The state sets only matter on the server, so the client-side call passes unchanged.
            if (world.method_8608()) return class_1269.field_5811;


            // A cuffed attacker is stopped here with a non-pass result before any toggling, so a
            // cuffed player can neither lead nor release anyone.
            if (isPlayerHandcuffed(player)) return class_1269.method_29236(true);

            if (entity instanceof class_3222 victim) {
                if (isPlayerHandcuffed(victim)) {
                    // Releasing needs no item, but starting to lead needs a HandcuffsItem in the
                    // stack read here.
                    class_1799 stack = player.method_6047();
                    class_1792 item = stack.method_7909();

                    class_1657 leader = getPlayerLeader(victim);

                    // Only the current leader may release; a null leader entry lets anyone
                    // release.
                    if (isPlayerFollowing(victim) && (leader == null || leader.equals(player))) {

                        unfollowPlayer(victim);
                        // Unfollow comes first so this overload finds no leader and sends a
                        // random UUID.
                        syncPlayer(victim, false, true);
                        player.method_7353(class_2561.method_43469("message." + FATCuffs.MOD_ID + ".unfollowPlayer", victim.method_5477()), true);
                        return class_1269.method_29236(true);

                    } else if (!isPlayerFollowing(victim) && item instanceof HandcuffsItem) {

                        followPlayer(victim, player);
                        // The leader overload sends this attacker's UUID directly, so the payload
                        // names them as leader.
                        syncPlayer(victim, true, true, player);
                        player.method_7353(class_2561.method_43469("message." + FATCuffs.MOD_ID + ".followPlayer", victim.method_5477()), true);
                        return class_1269.method_29236(true);
                    }
                }
            }

            // Non-players, uncuffed victims, an unled victim hit without handcuffs, and a
            // non-leader hitting a led victim all fall through to pass.
            return class_1269.field_5811;
        });
    }


    public HandcuffsItem(class_1792.class_1793 settings) { super(settings); }


    public static boolean isPlayerHandcuffed(class_1657 player) { return handcuffedPlayers.contains(player.method_5667()); }
    /**
     * Checked by map key, so a victim mapped to a null leader still counts as following.
     */
    public static boolean isPlayerFollowing(class_1657 player) { return followingPlayers.containsKey(player); }

    public static class_1657 getPlayerLeader(class_1657 victim) {
        return followingPlayers.get(victim);
    }

    public static void putPlayerToSet(class_1657 victim) { handcuffedPlayers.add(victim.method_5667()); }
    public static void removePlayerFromSet(class_1657 victim) { handcuffedPlayers.remove(victim.method_5667()); }

    /**
     * Putting a victim again replaces their previous leader.
     */
    public static void followPlayer(class_1657 victim, class_1657 leader) { followingPlayers.put(victim, leader); }
    public static void unfollowPlayer(class_1657 victim) { followingPlayers.remove(victim); }



    /**
     * The payload always carries a UUID; with no leader, a fresh random one fills the slot.
     */
    public static void syncPlayer(class_3222 victim, boolean following, boolean cuffed) {

        // Reads the map at call time, so callers must update the following state before syncing.
        class_1657 leader = getPlayerLeader(victim);
        UUID uuid;
        if (leader != null) uuid = leader.method_5667();
        else uuid = UUID.randomUUID();

        ServerPlayNetworking.send(victim, new HandcuffPayload(cuffed, following, uuid));
    }

    /**
     * leader must be non-null; its UUID is read without a check.
     */
    public static void syncPlayer(class_3222 victim, boolean following, boolean cuffed, class_1657 leader) {
        ServerPlayNetworking.send(victim, new HandcuffPayload(cuffed, following, leader.method_5667()));
    }

    /**
     * Both uncuff paths call this with a random UUID, since they have just removed the leader
     * entry.
     */
    public static void syncPlayer(class_3222 victim, boolean following, boolean cuffed, UUID leaderUUID) {
        ServerPlayNetworking.send(victim, new HandcuffPayload(cuffed, following, leaderUUID));
    }

    /**
     * Returns false and changes nothing if the victim is already cuffed; the victim must be a
     * class_3222 at runtime because of the cast below.
     */
    public static boolean cuffPlayer(class_1657 victim, class_1657 cop) {

        if (isPlayerHandcuffed(victim)) return false;


        putPlayerToSet(victim);
        // The following flag is read from the map, so a victim still mapped to a leader keeps that
        // state in the payload.
        syncPlayer((class_3222) victim, isPlayerFollowing(victim), true);
        victim.method_56078(class_3417.field_24063);
        cop.method_7353(class_2561.method_43469("message." + FATCuffs.MOD_ID + ".playerCuffed", victim.method_5477()), true);
        victim.method_7353(class_2561.method_43471("message." + FATCuffs.MOD_ID + ".youCuffed"), true);


        // Drop all items.
        for (int i = 0; i < victim.method_31548().method_5439(); i++) {
            class_1799 droppedStack = victim.method_31548().method_5438(i);

            if (!droppedStack.method_7960()) {
                victim.method_7329(droppedStack, true, false);
                victim.method_31548().method_5447(i, class_1799.field_8037);
            }
        }

        return true;
    }

    /**
     * Uncuffs on behalf of cop and messages both; returns false if the victim was not cuffed.
     * Leading is cleared too, so a released player is left following no one.
     */
    public static boolean uncuffPlayer(class_1657 victim, class_1657 cop) {

        if (!isPlayerHandcuffed(victim)) return false;


        removePlayerFromSet(victim);
        unfollowPlayer(victim);
        syncPlayer((class_3222) victim, false, false, UUID.randomUUID());
        victim.method_56078(class_3417.field_24065);
        cop.method_7353(class_2561.method_43469("message." + FATCuffs.MOD_ID + ".playerUncuffed", victim.method_5477()), true);
        victim.method_7353(class_2561.method_43471("message." + FATCuffs.MOD_ID + ".youUncuffed"), true);

        return true;
    }

    /**
     * Same as the cop overload but with no cop: only the victim may get a message, controlled by
     * sendMessage, and LockpickItem passes true.
     */
    public static boolean uncuffPlayer(class_1657 victim, boolean sendMessage) {
        if (!isPlayerHandcuffed(victim)) return false;


        removePlayerFromSet(victim);
        unfollowPlayer(victim);
        syncPlayer((class_3222) victim, false, false, UUID.randomUUID());
        victim.method_56078(class_3417.field_24065);
        if (sendMessage) victim.method_7353(class_2561.method_43471("message." + FATCuffs.MOD_ID + ".youUncuffed"), true);

        return true;
    }


    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {

        if (entity.method_5858(user) > maxSquaredDistance) return class_1269.field_5811;

        if (user.method_37908().method_8608()) return class_1269.field_5811;

        if (entity instanceof class_1657 targetPlayer) {

            // Players in ReviveSystem's death stage cannot be cuffed or uncuffed this way.
            if (ReviveSystem.isPlayerInDeathStage(targetPlayer)) return class_1269.field_5811;


            // Uncuffing happens at once, while cuffing waits for the Timer.
            if (isPlayerHandcuffed(targetPlayer)) {
                uncuffPlayer(targetPlayer, user);
            } else {
                user.method_56078(class_3417.field_24064);

                // When the delay ends the task re-checks state, because the target may have been
                // cuffed by someone else or moved away meanwhile; being out of range then plays a
                // failure sound and cuffs nobody.
                Timer.delayed(timerID, 20, () -> {
                    if (user == null || targetPlayer == null) return;
                    if (isPlayerHandcuffed(targetPlayer)) return;

                    if (targetPlayer.method_5858(user) > maxSquaredDistance) {
                        user.method_56078(class_3417.field_24061);
                        return;
                    }

                    cuffPlayer(targetPlayer, user);
                });
            }

            // Both branches report success at once, even though the cuff itself only happens later
            // in the timer task.
            return class_1269.method_29236(true);
        }
        return class_1269.field_5811;
    }
}
