// Stand-in for Minecraft 1.21.1's entity.Entity: world, UUID, name, position, facing and pose.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1937 world;
    private final UUID uuid;
    private final String name;
    private double x, y, z;
    public float yaw, pitch;
    private class_4050 pose = class_4050.field_18076;
    private boolean invulnerable;

    public class_1297(class_1937 world, String name, UUID uuid) {
        this.world = world;
        this.name = name;
        this.uuid = uuid;
    }

    public class_1937 method_37908() { return world; }

    public UUID method_5667() { return uuid; }

    public class_2561 method_5477() { return class_2561.method_43470(name); }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Eye height is fixed at 1.62 for every entity and pose, while Minecraft takes it from the
     * entity's dimensions and pose.
     */
    public class_243 method_33571() { return new class_243(x, y + 1.62, z); }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Turns this entity's eyes toward the target. Yaw 0 faces +z. */
    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        class_243 eyes = method_33571();
        double dx = target.x() - eyes.x(), dy = target.y() - eyes.y(), dz = target.z() - eyes.z();
        yaw = (float) Math.IEEEremainder(Math.toDegrees(Math.atan2(dz, dx)) - 90, 360);
        pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }

    public class_4050 method_18376() { return pose; }

    public void method_18380(class_4050 pose) { this.pose = pose; }

    public boolean isInvulnerable() { return invulnerable; }

    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }

    /** Nothing in the stand-in or the mod turns gravity off; the console still shows it. */
    public boolean hasNoGravity() { return false; }
}
