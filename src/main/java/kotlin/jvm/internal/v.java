package kotlin.jvm.internal;

/**
 * R8 name {@code kotlin.jvm.internal.v}: kotlin's {@code Ref.FloatRef}, the box that holds a captured {@code Float}
 * {@code var} which a lambda or a suspend body writes; {@code a} is its element.
 */
public final class v {
    /** the element */
    public float a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
