package com.yourname.maceimpact.network;

import java.util.UUID;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Payload telling a client to show the kill flash for the given victim.
 * Carries only the victim's UUID.
 */
public record KillFlashPayload(UUID victimUuid) implements class_8710 {
    /**
     * Namespace and path form the channel identifier, so sender and receiver must agree on both.
     */
    public static final class_8710.class_9154<KillFlashPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("maceimpact", "kill_flash"));

    /**
     * The reader must consume exactly what the writer emits, in the same order; adding a field
     * means changing both lambdas together.
     */
    public static final class_9139<class_2540, KillFlashPayload> CODEC = class_9139.method_56438(
            (value, buf) -> buf.method_10797(value.victimUuid()),
            buf -> new KillFlashPayload(buf.method_10790())
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
