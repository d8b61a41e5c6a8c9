/*
 * Mixin on class_1309 with no injections, so its target is left unchanged.
 */
package qurs.fatcuffs.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1309.class)
public class LivingEntityMixin {
}
