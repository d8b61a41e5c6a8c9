// Stand-in for Minecraft 1.21.1's state.property.Property, named.
package net.minecraft;

public record class_2769<T extends Comparable<T>>(String name) {
}
