package app.compose.bridge;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/**
 * R8 name {@code app.compose.bridge.i0_2}: the compose ui-graphics bucket {@code b4.i0_2} (Color builders, toArgb,
 * RectangleShape) under the package some decompiled files import it from, plus its graphicsLayer member.
 */
public final class i0_2 {
    private i0_2() {
    }

    /** RectangleShape */
    public static final Shape b = b4.i0_2.b;

    /** Color(argb as Long) */
    public static long e(long argb) {
        return b4.i0_2.e(argb);
    }

    /** color.toArgb() */
    public static int B(long color) {
        return b4.i0_2.B(color);
    }

    private static final MethodHandle GRAPHICS_LAYER = Mangled.find(GraphicsLayerModifierKt.class,
            "graphicsLayer-_6ThJ44$default", Modifier.class, float.class, float.class, float.class, float.class,
            float.class, float.class, float.class, float.class, float.class, float.class, long.class, Shape.class,
            boolean.class, RenderEffect.class, long.class, long.class, int.class, int.class, ColorFilter.class,
            int.class, Object.class);

    /**
     * graphicsLayer$default with R8's constants folded in: the callers pass alpha, rotationZ and shape, and clip
     * is true; the mask (bit 2 alpha, bit 8 rotationZ, bit 11 shape, bit 12 clip) says which of them apply, as in
     * the library's Modifier.alpha, Modifier.rotate, Modifier.clip and Modifier.clipToBounds.
     */
    public static Modifier s(Modifier modifier, float alpha, float rotationZ, Shape shape, int mask) {
        return (Modifier) Mangled.call(GRAPHICS_LAYER, modifier, 0f, 0f, alpha, 0f, 0f, 0f, 0f, 0f, rotationZ, 0f,
                0L, shape, true, null, 0L, 0L, 0, 0, null, mask, null);
    }
}
