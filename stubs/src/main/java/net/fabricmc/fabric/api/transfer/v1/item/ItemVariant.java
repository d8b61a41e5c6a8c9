// Stand-in for Fabric API's ItemVariant: an item with its components, without a count.
package net.fabricmc.fabric.api.transfer.v1.item;

import net.minecraft.class_1799;

public final class ItemVariant {
    private final class_1799 stack;

    private ItemVariant(class_1799 stack) { this.stack = stack; }

    public static ItemVariant of(class_1799 stack) {
        class_1799 one = stack.copy();
        one.method_7939(1);
        return new ItemVariant(one);
    }

    public class_1799 toStack() { return stack.copy(); }
}
