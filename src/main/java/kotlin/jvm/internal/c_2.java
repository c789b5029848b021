package kotlin.jvm.internal;

/**
 * R8 name {@code kotlin.jvm.internal.c_2}: kotlin's CallableReference statics; {@code NO_RECEIVER} is the receiver of
 * an unbound reference (app.billing.DispatchingCallable kind 15 reads it while building a property reference).
 */
public final class c_2 {
    private c_2() {
    }

    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;
}
