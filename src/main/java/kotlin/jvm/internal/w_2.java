package kotlin.jvm.internal;

/**
 * R8 name {@code kotlin.jvm.internal.w_2}: kotlin's {@code Ref.IntRef}, the box that holds a captured {@code Int}
 * {@code var} (material o0_2 kind 1: the Box's measured width and height); {@code a} is its element.
 */
public final class w_2 {
    /** the element */
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
