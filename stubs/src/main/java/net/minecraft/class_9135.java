// Stand-in for Minecraft 1.21.1's network.codec.PacketCodecs: a boolean as one byte.
package net.minecraft;

public class class_9135 {
    public static final class_9139<class_9129, Boolean> field_48547 = new class_9139<>() {
        public Boolean decode(class_9129 buf) { return buf.bytes.get() != 0; }

        public void encode(class_9129 buf, Boolean value) { buf.bytes.put((byte) (value ? 1 : 0)); }
    };
}
