/*
 * Injects at the head of several class_1657 methods to restrict players based on state held in
 * ReviveSystem and HandcuffsItem. Death-stage players are held in the field_18078 pose, skip their
 * movement tick, cannot jump and do not collide with other players. Handcuffed players cannot jump
 * and are slowed unless they are following. A following player is turned toward the leader on each
 * movement tick and given constant forward input in travel, so together these make them walk after
 * the leader.
 */
package qurs.fatcuffs.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2183;
import net.minecraft.class_243;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import qurs.fatcuffs.HandcuffsItem;
import qurs.fatcuffs.revivesystem.ReviveSystem;

@Mixin(class_1657.class)
public class PlayerMixin {

    @Inject(at = @At("HEAD"), method = "updatePose", cancellable = true)
    private void updatePose(CallbackInfo info) {
        class_1657 thisObject = (class_1657) (Object) this;
        if (ReviveSystem.isPlayerInDeathStage(thisObject)) {
            // The pose is set before cancelling, so the original updatePose never runs and cannot
            // overwrite it.
            thisObject.method_18380(class_4050.field_18078);
            info.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "collideWithEntity", cancellable = true)
    private void preventColliding(class_1297 entity, CallbackInfo info) {
        class_1657 thisObject = (class_1657) (Object) this;
        if (ReviveSystem.isPlayerInDeathStage(thisObject)) {
            if (entity instanceof class_1657) info.cancel(); // only collisions with other players are skipped
        }
    }

    @Inject(at = @At("HEAD"), method = "tickMovement", cancellable = true)
    private void tickMovement(CallbackInfo info) {
        class_1657 thisObject = (class_1657) (Object) this;
        if (ReviveSystem.isPlayerInDeathStage(thisObject)) {
            // cancel() only marks the original tickMovement to be skipped; this handler keeps
            // running, so the follow rotation below still applies to a death-stage player who is
            // following.
            info.cancel();
        }
        // face the player being followed
        if (HandcuffsItem.isPlayerFollowing(thisObject)) {
            class_1657 leader = HandcuffsItem.getPlayerLeader(thisObject);
            // When the leader lookup returns null, the player's facing is left unchanged.
            if (leader != null) thisObject.method_5702(class_2183.class_2184.field_9851, leader.method_33571());
        }
    }

    /**
     * With (0, 0, 1) as input, a following player always walks straight forward. Since
     * tickMovement turns them toward the leader, they walk toward the leader.
     */
    @ModifyVariable(at = @At("HEAD"), method = "travel", argsOnly = true)
    private class_243 followPlayer(class_243 movementInput) {
        class_1657 thisObject = (class_1657) (Object) this;
        if (HandcuffsItem.isPlayerFollowing(thisObject)) {
            return new class_243(0, 0, 1);
        }
        return movementInput;
    }

    //handcuffing
    @Inject(at = @At("HEAD"), method = "jump", cancellable = true)
    private void preventJumping(CallbackInfo info) {
        class_1657 thisObject = (class_1657) (Object) this;
        if (HandcuffsItem.isPlayerHandcuffed(thisObject) || ReviveSystem.isPlayerInDeathStage(thisObject)) {
            info.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "getMovementSpeed", cancellable = true)
    private void changeMovementSpeed(CallbackInfoReturnable<Float> info) {
        class_1657 thisObject = (class_1657) (Object) this;
        if (HandcuffsItem.isPlayerHandcuffed(thisObject)) {
            if (!HandcuffsItem.isPlayerFollowing(thisObject)) {
                // 0.03f replaces the original speed only for handcuffed players who are not
                // following; a handcuffed player who is following keeps the value returned by the
                // original method.
                info.setReturnValue(0.03f);
            }
        }
    }
}
