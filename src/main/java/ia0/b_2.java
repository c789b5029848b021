package ia0;

import timber.log.Timber;

/**
 * R8 name {@code ia0.b_2}: Timber's logging facade ({@code timber.log.Timber}); {@code a} is {@code Timber.Forest},
 * whose methods R8 renamed: c logs a debug message, d a caught throwable, f an error message.
 */
public final class b_2 {
    private b_2() {
    }

    /** Timber.Forest under R8's names */
    public static final Forest a = new Forest();

    /** Timber.Forest's logging calls by R8's names. */
    public static final class Forest {
        Forest() {
        }

        /** Timber.d(message, args) */
        public void c(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        /** Timber.e(throwable) */
        public void d(Throwable throwable) {
            Timber.Forest.e(throwable);
        }

        /** Timber.e(message, args) */
        public void f(String message, Object... args) {
            Timber.Forest.e(message, args);
        }
    }
}
