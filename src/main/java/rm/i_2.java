package rm;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import java.security.GeneralSecurityException;

/**
 * R8 name {@code rm.i_2}: Tink's {@code Registry} ({@code rm} is com.google.crypto.tink). Only the member the keyset
 * code calls through the public API is given: {@code c(template)} = {@code Registry.newKeyData(template)}.
 */
public final class i_2 {
    private i_2() {
    }

    public static KeyData c(KeyTemplate keyTemplate) throws GeneralSecurityException {
        return Registry.newKeyData(keyTemplate);
    }

    /**
     * The primitive wrappers registered by primitive class (Registry's wrapper map, R8's {@code e}): AEAD keysets are
     * wrapped by {@link tm.f_2}.
     */
    public static final java.util.Map<Class<?>, Object> e = new java.util.concurrent.ConcurrentHashMap<>(
            java.util.Collections.singletonMap(com.google.crypto.tink.Aead.class, tm.f_2.class));

    /** The registered key manager for a type URL (Registry.getKeyManagerContainer(typeUrl); its {@code a}). */
    public static Container b(String typeUrl) throws GeneralSecurityException {
        return new Container(new g3.a_2(Registry.getUntypedKeyManager(typeUrl)));
    }

    /** Registry's key manager container: {@code a} is its key manager. */
    public static final class Container {
        public final g3.a_2 a;

        Container(g3.a_2 a) {
            this.a = a;
        }
    }
}
