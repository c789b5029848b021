package kotlin.reflect.jvm.internal.impl.name;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.name.h_2}: kotlin-reflect's NameUtils as app.billing.DispatchingCallable
 * kind 19 reads it: {@code a} the instance, {@code b} the context receiver name prefix (a context receiver at index i
 * is named {@code b + "_" + i}, as NameUtils.contextReceiverName builds it). Java, because Kotlin sources cannot declare
 * kotlin.* packages.
 */
public final class h_2 {
    private h_2() {
    }

    public static final NameUtils a = NameUtils.INSTANCE;

    /** NameUtils's private CONTEXT_RECEIVER_PREFIX */
    public static final String b = "$context_receiver";
}
