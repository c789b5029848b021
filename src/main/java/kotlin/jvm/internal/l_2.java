package kotlin.jvm.internal;

/**
 * R8 name {@code kotlin.jvm.internal.l_2}: kotlin's {@code Intrinsics} null checks as the app's merged code calls
 * them: {@code f} checks a parameter, {@code e} an expression's value.
 */
public final class l_2 {
    private l_2() {
    }

    /** Intrinsics.checkNotNullParameter(value, name) */
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue(value, name) */
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }
}
