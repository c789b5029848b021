package rm;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;

/**
 * R8 name {@code rm.j_2}: Tink's {@code Util}; {@code a(keyset)} is its {@code getKeysetInfo(keyset)} (what a keyset
 * handle prints: the primary key id and each key's type, status, prefix type and id, no key material). Tink keeps
 * Util package-private, so this is a copy of that small logic.
 */
public final class j_2 {
    private j_2() {
    }

    public static KeysetInfo a(Keyset keyset) {
        KeysetInfo.Builder info = KeysetInfo.newBuilder().setPrimaryKeyId(keyset.getPrimaryKeyId());
        for (Keyset.Key key : keyset.getKeyList()) {
            info.addKeyInfo(KeysetInfo.KeyInfo.newBuilder()
                    .setTypeUrl(key.getKeyData().getTypeUrl())
                    .setStatus(key.getStatus())
                    .setOutputPrefixType(key.getOutputPrefixType())
                    .setKeyId(key.getKeyId())
                    .build());
        }
        return info.build();
    }
}
