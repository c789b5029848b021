package wm;

import com.google.crypto.tink.subtle.Validators;

/**
 * R8 name {@code wm.h_2}: Tink's {@code Validators.validateKmsKeyUriAndRemovePrefix} with the Android Keystore
 * prefix, as the keystore KMS client (TypedHolder) calls it: {@code a(uri)} gives the key alias.
 */
public final class h_2 {
    private h_2() {
    }

    public static String a(String keyUri) {
        return Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", keyUri);
    }
}
