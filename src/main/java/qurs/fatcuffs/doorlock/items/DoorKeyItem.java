/*
 * Adds one tooltip line for the key item. It reads the compound stored in the stack's field_49628
 * component and passes that compound's key_id string into the tooltip.fatcuffs.handcuffs
 * translation. When the component is absent, it passes the notfound translation instead.
 */
package qurs.fatcuffs.doorlock.items;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class DoorKeyItem extends class_1792 {
    public DoorKeyItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {


        class_9279 nbtComponent = stack.method_57824(class_9334.field_49628);
        if (nbtComponent != null) {
            class_2487 nbt = nbtComponent.method_57461();
            tooltip.add(class_2561.method_43469("tooltip.fatcuffs.handcuffs", nbt.method_10558("key_id")));
        }
        else {
            tooltip.add(class_2561.method_43469("tooltip.fatcuffs.handcuffs", class_2561.method_43471("tooltip.fatcuffs.handcuffs.notfound")));
        }
        // Called after the custom line is added, so the superclass entries come after it.
        super.method_7851(stack, context, tooltip, type);
    }
}
