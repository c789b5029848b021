package checks;

/** Kotlin's error(message) under the name the app's merged code calls it by. */
public final class Errors {
    private Errors() {
    }

    /** Always throws IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
