// Stand-in for Minecraft 1.21.1's util.hit.BlockHitResult.
package net.minecraft;

public record class_3965(class_2338 method_17777) {
}
