// Stand-in for Fabric API's ServerPlayNetworking over a loopback connection: the payload is encoded
// with its registered codec, decoded from those bytes and handed to the client's receiver.
package net.fabricmc.fabric.api.networking.v1;

import java.nio.ByteBuffer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class ServerPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_3222 player, class_8710 payload) {
        var codec = (class_9139<class_2540, class_8710>) PayloadTypeRegistry.playS2C().codec(payload.method_56479());
        if (codec == null) {
            throw new IllegalArgumentException("Unregistered payload " + payload.method_56479().id());
        }
        ByteBuffer bytes = ByteBuffer.allocate(32767);
        codec.encode(new class_2540(bytes), payload);
        bytes.flip();
        // Delivered at once here; Fabric API delivers later.
        ClientPlayNetworking.receive(codec.decode(new class_2540(bytes)));
    }
}
