package f2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/**
 * R8 name {@code f2.i_2}: the library's {@code Arrangement} object. Fields a..h are its arrangements in
 * declaration order; g(space) and h(space, alignment) are its spacedBy functions (space in dp).
 */
public final class i_2 {
    private i_2() {
    }

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getBottom();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.HorizontalOrVertical h = Arrangement.INSTANCE.getSpaceAround();

    private static final MethodHandle SPACED_BY = Mangled.find(Arrangement.class, "spacedBy-0680j_4", float.class);
    private static final MethodHandle SPACED_BY_H =
            Mangled.find(Arrangement.class, "spacedBy-D5KLDUw", float.class, Alignment.Horizontal.class);

    /** Arrangement.spacedBy(space.dp) */
    public static Arrangement.HorizontalOrVertical g(float space) {
        return (Arrangement.HorizontalOrVertical) Mangled.call(SPACED_BY.bindTo(Arrangement.INSTANCE), space);
    }

    /** Arrangement.spacedBy(space.dp, alignment), space given as a whole number of dp */
    public static Arrangement.Horizontal h(int space, Alignment.Horizontal alignment) {
        return h((float) space, alignment);
    }

    /** Arrangement.spacedBy(space.dp, alignment) */
    public static Arrangement.Horizontal h(float space, Alignment.Horizontal alignment) {
        return (Arrangement.Horizontal) Mangled.call(SPACED_BY_H.bindTo(Arrangement.INSTANCE), space, alignment);
    }
}
