// Stand-in for Minecraft's PacketByteBuf: reads and writes a byte buffer.
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.UUID;

public class class_2540 {
    private final ByteBuffer bytes;

    public class_2540(ByteBuffer bytes) { this.bytes = bytes; }

    public class_2540 method_10797(UUID uuid) {
        bytes.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID method_10790() { return new UUID(bytes.getLong(), bytes.getLong()); }
}
