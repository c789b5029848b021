package kotlin.jvm.internal;

/**
 * R8 name {@code kotlin.jvm.internal.y_2}: Kotlin's Ref.ObjectRef (the box of a captured var), whose element R8
 * renamed to {@code a}. Written as its own class (Kotlin sources can't declare in package kotlin): callers make it
 * with y_2() and read and write {@code a}.
 */
public final class y_2 {
    public Object a;
}
