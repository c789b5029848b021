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
}
