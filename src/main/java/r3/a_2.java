package r3;

/**
 * R8 name {@code r3.a_2}: compose-runtime's retain precondition helper (retain.impl.PreconditionsKt), as the inlined
 * ManagedRetainedValuesStore entry (app.chat2.ProviderLambda, app.keystore.TypedHolder kind 13) calls it:
 * {@code a(message)} is throwIllegalStateException(message).
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
