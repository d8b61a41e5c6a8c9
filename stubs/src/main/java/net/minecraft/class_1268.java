// Stand-in for Minecraft 1.21.1's util.Hand.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND
}
