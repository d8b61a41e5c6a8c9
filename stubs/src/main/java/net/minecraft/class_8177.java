// Stand-in for Minecraft 1.21.1's block.BlockSetType: the wood or metal a door is made of.
package net.minecraft;

/**
 * Unlike Minecraft's, this keeps only the name: no sounds and no flag for opening by hand.
 */
public record class_8177(String name) {
    public static final class_8177 field_42823 = new class_8177("oak");
    public static final class_8177 field_42824 = new class_8177("spruce");
    public static final class_8177 field_42825 = new class_8177("birch");
    public static final class_8177 field_42826 = new class_8177("acacia");
    public static final class_8177 field_42827 = new class_8177("cherry");
    public static final class_8177 field_42828 = new class_8177("jungle");
    public static final class_8177 field_42829 = new class_8177("dark_oak");
    public static final class_8177 field_42830 = new class_8177("crimson");
    public static final class_8177 field_42831 = new class_8177("warped");
    public static final class_8177 field_42832 = new class_8177("mangrove");
    public static final class_8177 field_42833 = new class_8177("bamboo");
    public static final class_8177 field_47100 = new class_8177("copper");
}
