// Stand-in for Minecraft 1.21.1's entity.player.PlayerEntity: inventory, messages, and the pose,
// movement, jump and collision steps that the mod's mixin changes.
package net.minecraft;

import java.util.UUID;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public boolean sneaking;
    /** The forward key's input, 0 or 1. */
    public float forwardSpeed;

    public class_1657(class_1937 world, String name, UUID uuid) { super(world, name, uuid); }

    public class_1661 method_31548() { return inventory; }

    public class_1799 method_6047() { return inventory.method_5438(inventory.selectedSlot); }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[" + method_5477().getString() + (overlay ? " actionbar] " : "] ") + message.getString());
    }

    public void method_43496(class_2561 message) { method_7353(message, false); }

    /** Puts the stack into the first empty slot; false when there is none. */
    public boolean method_7270(class_1799 stack) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            if (inventory.method_5438(i).method_7960()) {
                inventory.method_5447(i, stack);
                return true;
            }
        }
        return false;
    }

    /** Drops the stack where the player stands. */
    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        class_1542 item = new class_1542(stack, method_23317(), method_23318(), method_23321());
        method_37908().items.add(item);
        return item;
    }

    public void method_7318() { method_18380(sneaking ? class_4050.field_18081 : class_4050.field_18076); }

    /** A player that touches another is pushed a little away from it. */
    public void method_7341(class_1297 entity) {
        double dx = method_23317() - entity.method_23317(), dz = method_23321() - entity.method_23321();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance > 0) setPosition(method_23317() + dx / distance * 0.05, method_23318(), method_23321() + dz / distance * 0.05);
    }

    public void method_6007() { method_6091(new class_243(0, 0, forwardSpeed)); }

    /** Moves by the input, turned by the yaw, times the movement speed. */
    public void method_6091(class_243 movementInput) {
        double speed = method_6029();
        double sin = Math.sin(Math.toRadians(yaw)), cos = Math.cos(Math.toRadians(yaw));
        double dx = movementInput.x() * cos - movementInput.z() * sin, dz = movementInput.z() * cos + movementInput.x() * sin;
        setPosition(method_23317() + dx * speed, method_23318(), method_23321() + dz * speed);
    }

    public void method_6043() { setPosition(method_23317(), method_23318() + 0.42, method_23321()); }

    public float method_6029() { return 0.1f; }
}
