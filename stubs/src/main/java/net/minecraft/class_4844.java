// Stand-in for Minecraft 1.21.1's util.Uuids: a UUID as two longs.
package net.minecraft;

import java.util.UUID;

public class class_4844 {
    public static final class_9139<class_9129, UUID> field_48453 = new class_9139<>() {
        public UUID decode(class_9129 buf) { return new UUID(buf.bytes.getLong(), buf.bytes.getLong()); }

        public void encode(class_9129 buf, UUID value) {
            buf.bytes.putLong(value.getMostSignificantBits());
            buf.bytes.putLong(value.getLeastSignificantBits());
        }
    };
}
