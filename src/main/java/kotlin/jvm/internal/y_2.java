package kotlin.jvm.internal;

/**
 * R8 name {@code kotlin.jvm.internal.y_2}: kotlin's {@code Ref.ObjectRef}, the box that holds a captured
 * {@code var} which a lambda or a suspend body writes; {@code a} is its element.
 */
public final class y_2 {
    /** the element */
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
