package wm;

import java.security.SecureRandom;

/**
 * R8 name {@code wm.g_2}: Tink's Random holder; {@code a} is its per-thread SecureRandom (Tink keeps it private, so
 * this is a copy of that small logic: a new SecureRandom, seeded by drawing once).
 */
public final class g_2 {
    public static final ThreadLocal<SecureRandom> a = new ThreadLocal<SecureRandom>() {
        @Override
        protected SecureRandom initialValue() {
            SecureRandom random = new SecureRandom();
            random.nextLong();
            return random;
        }
    };

    private g_2() {
    }
}
