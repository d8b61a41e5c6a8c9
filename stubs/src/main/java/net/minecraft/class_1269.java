// Stand-in for Minecraft 1.21.1's util.ActionResult.
package net.minecraft;

public enum class_1269 {
    SUCCESS, CONSUME, field_5811;

    /** SUCCESS when the hand swings, else CONSUME. */
    public static class_1269 method_29236(boolean swingHand) { return swingHand ? SUCCESS : CONSUME; }
}
