package g3;

/**
 * R8 name {@code g3.v}: part of compose runtime's static-merge bucket. {@link #b} is ComposerKt.composeRuntimeError
 * (internal to the library: throws the runtime's error with the message; it never returns).
 */
public final class v {
    private v() {
    }

    public static Void b(String message) {
        return androidx.compose.runtime.ComposerKt.composeRuntimeError(message);
    }
}
