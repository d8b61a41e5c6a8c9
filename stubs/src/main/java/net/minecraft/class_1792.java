// Stand-in for Minecraft 1.21.1's item.Item, its Settings and its TooltipContext.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {
    }

    @Override
    public class_1792 method_8389() { return this; }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    /** The stand-in never merges stacks, so the settings keep no stack size. */
    public static class class_1793 {
        public class_1793 method_7889(int maxCount) { return this; }
    }

    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() { };
    }
}
