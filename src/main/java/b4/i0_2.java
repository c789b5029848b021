package b4;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/**
 * R8 name {@code b4.i0_2}: an R8 static-merge bucket of compose ui-graphics functions: the Color(...) builders,
 * Color.toArgb and RectangleShape. Colours are packed Color values.
 */
public final class i0_2 {
    private i0_2() {
    }

    /** RectangleShape */
    public static final Shape b = RectangleShapeKt.getRectangleShape();

    private static final MethodHandle TO_ARGB = Mangled.find(ColorKt.class, "toArgb-8_81llA", long.class);

    /** Color(argb as Int) */
    public static long c(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb as Long) */
    public static long e(long argb) {
        return ColorKt.Color(argb);
    }

    /** color.toArgb() */
    public static int B(long color) {
        return (Integer) Mangled.call(TO_ARGB, color);
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY) */
    public static long j(float pivotFractionX, float pivotFractionY) {
        return androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }

    /** Modifier.graphicsLayer(block) (the block is a GraphicsLayerScope.() -> Unit, as the pager/header callers pass) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.ui.Modifier q(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
