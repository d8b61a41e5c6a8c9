// Stand-in for Minecraft 1.21.1's block.BlockRenderType.
package net.minecraft;

public enum class_2464 {
    field_11458
}
