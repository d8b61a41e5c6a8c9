// Stand-in for Minecraft 1.21.1's block.Block.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    /** Set by the block item made for this block. */
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) { super(settings); }

    @Override
    public class_1792 method_8389() { return item; }
}
