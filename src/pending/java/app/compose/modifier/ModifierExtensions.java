package app.compose.modifier;

import app.compose.bridge.i0_2;
import app.compose.bridge.j0_2;
import app.compose.bridge.t0_2;
import app.compose.bridge.y0_2;
import app.compose.bridge.z_2;

import androidx.compose.ui.Modifier;

public abstract class ModifierExtensions {
    public static final Modifier clipToBounds(Modifier composeModifier) {
        return i0_2.s(composeModifier, 0.0F, 0.0F, null, 520191);
    }

    public static final Modifier clipToShape(Modifier composeModifier, y0_2 shape) {
        return i0_2.s(composeModifier, 0.0F, 0.0F, shape, 518143);
    }

    public static final Modifier drawBehind(Modifier composeModifier, kotlin.jvm.functions.Function1 function1) {
        return composeModifier.then(new DrawBehindModifier(function1));
    }

    public static final Modifier drawWithCache(Modifier composeModifier, kotlin.jvm.functions.Function1 function1) {
        return composeModifier.then(new DrawWithCacheModifier(function1));
    }

    public static final Modifier drawWithContent(Modifier composeModifier, kotlin.jvm.functions.Function1 function1) {
        return composeModifier.then(new DrawWithContentModifier(function1));
    }

    /**
     * A factor of exactly 1 returns the same modifier without adding a layer.
     */
    public static final Modifier scaleX(Modifier composeModifier, float f) {
        if (f == 1.0f) {
            return composeModifier;
        }
        return i0_2.s(composeModifier, f, 0.0F, null, 520187);
    }

    public static final Modifier scaleY(Modifier composeModifier, float f) {
        if (f == 0.0f) {
            return composeModifier;
        }
        return i0_2.s(composeModifier, 0.0F, f, null, 524031);
    }

    /**
     * Bit 4 of i selects alignment v3.c_2.e and bit 16 sets f to 1. Other bits are ignored.
     */
    public static Modifier paint(Modifier composeModifier, g4.c_2 painter, v3.d_2 alignment, androidx.compose.ui.layout.j_2 contentScale, float f, z_2 colorFilter, int i) {
        if ((i & 4) != 0) {
            alignment = v3.c_2.e;
        }
        v3.d_2 alignment3 = alignment;
        if ((i & 16) != 0) {
            f = 1.0f;
        }
        return composeModifier.then(new PaintModifier(painter, alignment3, contentScale, f, colorFilter));
    }

    /**
     * Bit 2 picks the default shape, and bit 4 sets z to whether f is above 0. Bits 8 and 16 set j
     * and j2 to j0_2.a.
     */
    public static Modifier shadow$default(Modifier composeModifier, float f, y0_2 shape, boolean z, long j, long j2, int i) {
        if ((i & 2) != 0) {
            shape = i0_2.b;
        }
        y0_2 shape2 = shape;
        if ((i & 4) != 0) {
            z = false;
            if (l5.F_2Kt.a(androidx.compose.ui.unit.Dp.Companion, f, 0) > 0) {
                z = true;
            }
        }
        boolean z2 = z;
        if ((i & 8) != 0) {
            j = j0_2.a;
        }
        long j3 = j;
        if ((i & 16) != 0) {
            j2 = j0_2.a;
        }
        long j4 = j2;
        // When f is at or below 0 and z is false, no node is added.
        if (l5.F_2Kt.a(androidx.compose.ui.unit.Dp.Companion, f, 0) <= 0 && !z2) {
            return composeModifier;
        }
        return composeModifier.then(new ShadowModifier(f, shape2, z2, j3, j4));
    }

    /**
     * A non-null brush always adds a BorderModifier. A null brush gives flags 3, and then a width
     * at or below 0 adds nothing.
     */
    public static final Modifier border(Modifier composeModifier, float f, t0_2 brush) {
        int flags;
        boolean z;
        if (brush != null) {
            flags = 0;
            z = true;
        } else {
            z = false;
            flags = 3;
        }
        float zero = 0;
        if ((l5.F_2Kt.a(androidx.compose.ui.unit.Dp.Companion, f, zero) > 0 && l5.F_2Kt.a(androidx.compose.ui.unit.Dp.Companion, f, zero) > 0) || z) {
            return i0_2.q(composeModifier, new BorderModifier(f, f, flags, brush, z));
        }
        return composeModifier;
    }

    /** Clips the content to the shape (compose's Modifier.clip), as CommonUtils' pager dots call it. */
    public static final Modifier clip(Modifier composeModifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(composeModifier, shape);
    }
}
