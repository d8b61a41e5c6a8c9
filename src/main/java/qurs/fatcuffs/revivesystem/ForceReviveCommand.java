/*
 * Registers the /forcerevive command, which takes one player argument and revives that player from
 * the ReviveSystem death stage. It fails with a translated error when the player is not in the
 * stage.
 */
package qurs.fatcuffs.revivesystem;

import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ForceReviveCommand {

    // Declare and initialize a CommandExceptionType
    public static final SimpleCommandExceptionType playerNotInDeathStageException =
            new SimpleCommandExceptionType(class_2561.method_43471("error.fatcuffs.playerNotInStage"));

    public static void register() {
        // The method_9259(2) requirement is attached to the target argument node, not to the
        // forcerevive literal.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(class_2170.method_9247("forcerevive")
                .then(class_2170.method_9244("target", class_2186.method_9308())
                .requires(source -> source.method_9259(2))
                        .executes(context -> {
                            class_3222 target = class_2186.method_9315(context, "target");
                            // revivePlayer would silently return for such a player; this check
                            // turns that case into a command failure instead.
                            if (!ReviveSystem.isPlayerInDeathStage(target)) {
                                throw playerNotInDeathStageException.create();
                            }

                            ReviveSystem.revivePlayer(target);

                            return 1;
                        }))));
    }
}
