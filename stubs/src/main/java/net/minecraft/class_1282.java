// Stand-in for Minecraft 1.21.1's entity.damage.DamageSource, named by its kind.
package net.minecraft;

public record class_1282(String name) {
}
