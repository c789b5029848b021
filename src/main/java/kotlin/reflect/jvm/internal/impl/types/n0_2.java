package kotlin.reflect.jvm.internal.impl.types;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.types.n0_2} as app.billing.DispatchingCallable kind 23 calls it (a lazy
 * value's computation: {@code b()} gives the value). Written from its caller; no library class was found for it. Java,
 * because Kotlin sources cannot declare kotlin.* packages.
 */
public interface n0_2 {
    Object b();
}
