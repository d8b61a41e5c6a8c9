// Stand-in for Minecraft 1.21.1's component.DataComponentTypes: custom data and custom name.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>();
    public static final class_9331<class_2561> field_50239 = new class_9331<>();
}
