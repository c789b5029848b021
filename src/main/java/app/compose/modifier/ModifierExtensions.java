/*
 * Static helpers over Compose modifiers. Several forward straight to Compose. clipToBounds,
 * clipToShape, scaleX and scaleY go through i0_2.s with fixed int flags. shadow$default and border
 * call method handles resolved when the class loads and invoked through Mangled.call. The scale,
 * shadow and border helpers return the receiver unchanged for inputs that add nothing.
 */
package app.compose.modifier;

import app.compose.bridge.i0_2;
import app.compose.bridge.j0_2;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.Modifier;

public abstract class ModifierExtensions {
    /** compose's Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) (its JVM name is mangled). */
    private static final java.lang.invoke.MethodHandle SHADOW = app.obf.Mangled.find(androidx.compose.ui.draw.ShadowKt.class,
            "shadow-s4CzXII", Modifier.class, float.class, Shape.class, boolean.class, long.class, long.class);
    /** foundation's Modifier.border(width, brush, shape) (mangled JVM name). */
    private static final java.lang.invoke.MethodHandle BORDER = app.obf.Mangled.find(androidx.compose.foundation.BorderKt.class,
            "border-ziNgDLE", Modifier.class, float.class, Brush.class, Shape.class);

    /**
     * clipToBounds and clipToShape differ only in the shape and flag int passed to i0_2.s;
     * clipToBounds passes a null shape.
     */
    public static final Modifier clipToBounds(Modifier composeModifier) {
        return i0_2.s(composeModifier, 0.0F, 0.0F, null, 520191);
    }

    public static final Modifier clipToShape(Modifier composeModifier, Shape shape) {
        return i0_2.s(composeModifier, 0.0F, 0.0F, shape, 518143);
    }

    /**
     * The three draw helpers pass the receiver and block unchanged to Compose's DrawModifierKt.
     */
    public static final Modifier drawBehind(Modifier composeModifier, kotlin.jvm.functions.Function1 function1) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(composeModifier, function1);
    }

    public static final Modifier drawWithCache(Modifier composeModifier, kotlin.jvm.functions.Function1 function1) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithCache(composeModifier, function1);
    }

    public static final Modifier drawWithContent(Modifier composeModifier, kotlin.jvm.functions.Function1 function1) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(composeModifier, function1);
    }

    public static final Modifier scaleX(Modifier composeModifier, float f) {
        // A factor of exactly 1.0f returns the receiver and adds nothing to the chain; scaleX(m,
        // 2f) instead calls i0_2.s with 2f as the first float and 0f as the second.
        if (f == 1.0f) {
            return composeModifier;
        }
        return i0_2.s(composeModifier, f, 0.0F, null, 520187);
    }

    public static final Modifier scaleY(Modifier composeModifier, float f) {
        // Same shortcut as scaleX, but f goes in the second float slot, with a different flag int.
        if (f == 1.0f) {
            return composeModifier;
        }
        return i0_2.s(composeModifier, 0.0F, f, null, 524031);
    }

    public static Modifier paint(Modifier composeModifier, androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float f, ColorFilter colorFilter, int i) {
        // Bit 4 of i swaps in v3.c_2.e as the alignment and bit 16 resets f to 1.0f; other bits
        // are ignored, and true is always passed as Compose's sizeToIntrinsic argument. Example: i
        // = 20 applies both defaults.
        if ((i & 4) != 0) {
            alignment = v3.c_2.e;
        }
        androidx.compose.ui.Alignment alignment3 = alignment;
        if ((i & 16) != 0) {
            f = 1.0f;
        }
        return androidx.compose.ui.draw.PainterModifierKt.paint(composeModifier, painter, true, alignment3, contentScale, f, colorFilter);
    }

    public static Modifier shadow$default(Modifier composeModifier, float f, Shape shape, boolean z, long j, long j2, int i) {
        // Each set bit of i replaces one argument: bit 2 sets the shape to i0_2.b, bit 4 sets the
        // clip flag, and bits 8 and 16 set the two color longs to j0_2.a. With bit 4, clip becomes
        // true only when l5.F_2Kt.a(Dp.Companion, f, 0) is positive.
        if ((i & 2) != 0) {
            shape = i0_2.b;
        }
        Shape shape2 = shape;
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
        // When that same result is not positive and clip is false, the receiver is returned and
        // SHADOW is never called.
        if (l5.F_2Kt.a(androidx.compose.ui.unit.Dp.Companion, f, 0) <= 0 && !z2) {
            return composeModifier;
        }
        return (Modifier) app.obf.Mangled.call(SHADOW, composeModifier, f, shape2, z2, j3, j4);
    }

    public static final Modifier border(Modifier composeModifier, float f, Brush brush) {
        int flags;
        boolean z;
        // A null brush always returns the receiver. A non-null brush sets z, which satisfies the
        // condition whatever f is, so BORDER is called with f, the brush and i0_2.b.
        if (brush != null) {
            flags = 0;
            z = true;
        } else {
            z = false;
            flags = 3;
        }
        float zero = 0;
        if ((l5.F_2Kt.a(androidx.compose.ui.unit.Dp.Companion, f, zero) > 0 && l5.F_2Kt.a(androidx.compose.ui.unit.Dp.Companion, f, zero) > 0) || z) {
            return brush == null ? composeModifier : (Modifier) app.obf.Mangled.call(BORDER, composeModifier, f, brush, i0_2.b);
        }
        return composeModifier;
    }

    /** Clips the content to the shape (compose's Modifier.clip), as CommonUtils' pager dots call it. */
    public static final Modifier clip(Modifier composeModifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(composeModifier, shape);
    }
}
