// Stand-in for Minecraft 1.21.1's item.tooltip.TooltipType.
package net.minecraft;

public enum class_1836 {
    BASIC
}
