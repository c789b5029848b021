package kotlin.jvm.internal;

/**
 * R8 name {@code kotlin.jvm.internal.x_2}: kotlin's {@code Ref.LongRef}, the box that holds a captured {@code Long}
 * {@code var} which a lambda or a suspend body writes; {@code a} is its element.
 */
public final class x_2 {
    /** the element */
    public long a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
