/*
 * Lockpick item that frees a cuffed player with a chance of success. Using it on a cuffed player
 * in range starts a Timer task with the same delay and distance limit as HandcuffsItem. When the
 * task fires it rolls the shared Random and, on success, consumes one lockpick and calls
 * HandcuffsItem.uncuffPlayer with the victim's message enabled.
 */
package qurs.fatcuffs;

import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;

import qurs.fatcuffs.util.Timer;

public class LockpickItem extends class_1792 {
    private static final float maxSquaredDistance = 9f;
    private static final class_2960 timerID = class_2960.method_60655(FATCuffs.MOD_ID, "lockpick_timer");
    private static final Random rnd = new Random();

    public LockpickItem(class_1792.class_1793 settings) {
        super(settings);
    }


    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        if (entity.method_5858(user) > maxSquaredDistance) return class_1269.field_5811;

        if (user.method_37908().method_8608()) return class_1269.field_5811;

        if (entity instanceof class_1657 targetPlayer) {

            // Uncuffed targets pass, so no lockpick is spent on them.
            if (!HandcuffsItem.isPlayerHandcuffed(targetPlayer)) return class_1269.field_5811;

            user.method_56078(class_3417.field_24064);

            Timer.delayed(timerID, 20, () -> {
                if (user == null || targetPlayer == null) return;
                if (!HandcuffsItem.isPlayerHandcuffed(targetPlayer)) return;

                // nextFloat lies in [0, 1), so success needs a roll of 0.15 or less, about a 15%
                // chance: a roll of 0.10 succeeds and 0.40 fails.
                boolean fail = rnd.nextFloat() > 0.15;

                if (targetPlayer.method_5858(user) > maxSquaredDistance || fail) {
                    user.method_56078(class_3417.field_24061);
                    user.method_7353(class_2561.method_43471("message." + FATCuffs.MOD_ID + ".lockpick.fail"), true);
                    // A failed roll costs one lockpick, but merely being out of range does not.
                    if (fail) stack.method_7934(1);
                    return;
                }

                user.method_7353(class_2561.method_43469("message." + FATCuffs.MOD_ID + ".lockpick.success", targetPlayer.method_5477()), true);
                stack.method_7934(1);
                HandcuffsItem.uncuffPlayer(targetPlayer, true);
            });

            return class_1269.method_29236(true);
        }
        return class_1269.field_5811;
    }
}
