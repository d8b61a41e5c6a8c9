// Stand-in for Minecraft 1.21.1's block.DoorBlock: two halves that open and close together.
package net.minecraft;

import java.util.Map;

public class class_2323 extends class_2248 {
    public static final class_2769<class_2756> field_10946 = new class_2769<>("half");
    public static final class_2769<Boolean> field_10945 = new class_2769<>("open");

    private final class_8177 blockSetType;

    public class_2323(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
    }

    public class_2680 halfState(class_2756 half) { return new class_2680(this, Map.of(field_10946, half, field_10945, false)); }

    /**
     * Opens every door set, even those Minecraft keeps shut to hands such as iron, and sets both
     * halves directly.
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        boolean open = !state.method_11654(field_10945);
        class_2338 otherPos = state.method_11654(field_10946) == class_2756.field_12607 ? pos.method_10084() : pos.method_10074();
        world.setBlockState(pos, state.with(field_10945, open));
        class_2680 other = world.method_8320(otherPos);
        if (other != null && other.block() == this) world.setBlockState(otherPos, other.with(field_10945, open));
        System.out.println("[world] " + blockSetType.name() + " door at " + pos + (open ? " opens" : " closes"));
        return class_1269.method_29236(world.method_8608());
    }
}
