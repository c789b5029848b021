package kotlin;

/**
 * R8 name {@code kotlin.y_2}: kotlin's {@code Unit}; {@code a} is {@code Unit.INSTANCE}, which the decompiled
 * suspend and lambda bodies return.
 */
public final class y_2 {
    private y_2() {
    }

    /** Unit.INSTANCE */
    public static final Unit a = Unit.INSTANCE;
}
