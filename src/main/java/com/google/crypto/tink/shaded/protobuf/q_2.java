package com.google.crypto.tink.shaded.protobuf;

/**
 * R8 name {@code com.google.crypto.tink.shaded.protobuf.q_2}: the shaded protobuf's {@code ExtensionRegistryLite};
 * {@code a()} = {@code getEmptyRegistry()}, the registry Tink parses its keyset protos with.
 */
public final class q_2 {
    private q_2() {
    }

    public static ExtensionRegistryLite a() {
        return ExtensionRegistryLite.getEmptyRegistry();
    }
}
