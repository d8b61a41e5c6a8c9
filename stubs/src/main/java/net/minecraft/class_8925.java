// Stand-in for Minecraft 1.21.1's block.OxidizableDoorBlock: a copper door with its oxidation level.
package net.minecraft;

public class class_8925 extends class_2323 implements class_5955 {
    private final class_5955.class_5811 oxidationLevel;

    public class_8925(class_8177 blockSetType, class_5955.class_5811 oxidationLevel, class_4970.class_2251 settings) {
        super(blockSetType, settings);
        this.oxidationLevel = oxidationLevel;
    }

    public class_5955.class_5811 method_54770() { return oxidationLevel; }

    @Override
    public class_5955.class_5811 method_33622() { return oxidationLevel; }
}
