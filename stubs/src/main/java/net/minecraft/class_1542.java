// Stand-in for Minecraft 1.21.1's entity.ItemEntity: a stack lying in the world.
package net.minecraft;

public record class_1542(class_1799 stack, double x, double y, double z) {
}
