package m2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/**
 * R8 name {@code m2.h_2}: the library's {@code RoundedCornerShapeKt} (compose foundation shapes). Corner sizes are
 * in dp; b takes the callers' $default mask (a set bit leaves that corner at 0.dp).
 */
public final class h_2 {
    private h_2() {
    }

    private static final MethodHandle ALL = Mangled.find(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", float.class);
    private static final MethodHandle EACH = Mangled.find(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4",
            float.class, float.class, float.class, float.class);

    /** RoundedCornerShape(size) */
    public static RoundedCornerShape a(float size) {
        return (RoundedCornerShape) Mangled.call(ALL, size);
    }

    /** RoundedCornerShape(size), size given as a whole number of dp */
    public static RoundedCornerShape a(int size) {
        return a((float) size);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with the caller's default mask */
    public static RoundedCornerShape b(float topStart, float topEnd, float bottomEnd, int defaults) {
        return (RoundedCornerShape) Mangled.call(EACH, (defaults & 1) != 0 ? 0f : topStart, (defaults & 2) != 0 ? 0f : topEnd,
                (defaults & 4) != 0 ? 0f : bottomEnd, 0f);
    }

    /** CircleShape (RoundedCornerShape(50)), the static field of RoundedCornerShapeKt that callers read as h_2.a */
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();
}
