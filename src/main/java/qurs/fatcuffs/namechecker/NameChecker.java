/*
 * Registers a use-entity handler for when a player interacts with another player. If the target is
 * not in the ReviveSystem death stage, the interacting player is sent the target's method_5477
 * text through method_7353. Every branch returns class_1269.field_5811, so the death-stage check
 * only decides whether the message is sent.
 */
package qurs.fatcuffs.namechecker;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1657;

import qurs.fatcuffs.revivesystem.ReviveSystem;

public class NameChecker {

    public static void initialize() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, entityHitResult) -> {
            if (entity instanceof class_1657 targetPlayer) {
                if (ReviveSystem.isPlayerInDeathStage(targetPlayer)) {
                    return class_1269.field_5811;
                }
                player.method_7353(targetPlayer.method_5477(), true);
                return class_1269.field_5811;
            }
            return class_1269.field_5811;
        });
    }
}
