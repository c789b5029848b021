package l5;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/**
 * R8 name {@code l5.a_2}: the library's {@code Constraints} (compose ui-unit) and its builder, called statically
 * on the packed Constraints value. The member names follow the library's measuring code the callers copy
 * (TextField and painter measuring): j/h/i/g the min/max width/height, d/c bounded width/height, f/e fixed
 * width/height, a the Constraints(...) builder.
 */
public final class a_2 {
    private a_2() {
    }

    private static MethodHandle getter(String name) {
        return Mangled.find(Constraints.class, name, long.class);
    }

    private static final MethodHandle MIN_WIDTH = getter("getMinWidth-impl");
    private static final MethodHandle MAX_WIDTH = getter("getMaxWidth-impl");
    private static final MethodHandle MIN_HEIGHT = getter("getMinHeight-impl");
    private static final MethodHandle MAX_HEIGHT = getter("getMaxHeight-impl");
    private static final MethodHandle BOUNDED_WIDTH = getter("getHasBoundedWidth-impl");
    private static final MethodHandle BOUNDED_HEIGHT = getter("getHasBoundedHeight-impl");
    private static final MethodHandle FIXED_WIDTH = getter("getHasFixedWidth-impl");
    private static final MethodHandle FIXED_HEIGHT = getter("getHasFixedHeight-impl");

    /** minWidth */
    public static int j(long constraints) {
        return (Integer) Mangled.call(MIN_WIDTH, constraints);
    }

    /** maxWidth */
    public static int h(long constraints) {
        return (Integer) Mangled.call(MAX_WIDTH, constraints);
    }

    /** minHeight */
    public static int i(long constraints) {
        return (Integer) Mangled.call(MIN_HEIGHT, constraints);
    }

    /** maxHeight */
    public static int g(long constraints) {
        return (Integer) Mangled.call(MAX_HEIGHT, constraints);
    }

    /** hasBoundedWidth */
    public static boolean d(long constraints) {
        return (Boolean) Mangled.call(BOUNDED_WIDTH, constraints);
    }

    /** hasBoundedHeight */
    public static boolean c(long constraints) {
        return (Boolean) Mangled.call(BOUNDED_HEIGHT, constraints);
    }

    /** hasFixedWidth */
    public static boolean f(long constraints) {
        return (Boolean) Mangled.call(FIXED_WIDTH, constraints);
    }

    /** hasFixedHeight */
    public static boolean e(long constraints) {
        return (Boolean) Mangled.call(FIXED_HEIGHT, constraints);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with the caller's default mask (0 / Infinity) */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return ConstraintsKt.Constraints((defaults & 1) != 0 ? 0 : minWidth,
                (defaults & 2) != 0 ? Constraints.Infinity : maxWidth, (defaults & 4) != 0 ? 0 : minHeight,
                (defaults & 8) != 0 ? Constraints.Infinity : maxHeight);
    }

    /**
     * Constraints.copy(minWidth, maxWidth, minHeight, maxHeight) of the packed constraints: a set bit of the mask
     * (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) keeps that value of the given constraints.
     */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults, long constraints) {
        return ConstraintsKt.Constraints((defaults & 1) != 0 ? j(constraints) : minWidth,
                (defaults & 2) != 0 ? h(constraints) : maxWidth, (defaults & 4) != 0 ? i(constraints) : minHeight,
                (defaults & 8) != 0 ? g(constraints) : maxHeight);
    }

    private static final MethodHandle IS_ZERO = Mangled.find(Constraints.class, "isZero-impl", long.class);

    /** isZero (SuspendStepper kind 19, coil's ConstraintsSizeResolver copy) */
    public static boolean k(long constraints) {
        return (Boolean) Mangled.call(IS_ZERO, constraints);
    }
}
