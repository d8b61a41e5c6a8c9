// Stand-in for Minecraft 1.21.1's entity.EntityPose.
package net.minecraft;

public enum class_4050 {
    /**
     * Only three of Minecraft's poses.
     */
    field_18076, field_18078, field_18081;

    @Override
    public String toString() { return this == field_18078 ? "SLEEPING" : this == field_18081 ? "CROUCHING" : "STANDING"; }
}
