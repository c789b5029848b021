package foundation;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.Role;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Compose foundation's Modifier.background, clickable and Image under the invented name some decompiled composables call them
 * by: colours as the packed longs their code holds, Image with its explicit Composer, change flags and defaults mask.
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** Modifier.background(color, shape) */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return drawing.BoxLayout.background(modifier, color, shape);
    }

    /** Modifier.background(color, shape), under its other name. */
    public static Modifier colorBackground(Modifier modifier, long color, Shape shape) {
        return drawing.BoxLayout.background(modifier, color, shape);
    }

    /** Modifier.background(brush, shape) at full alpha; a shape left to its default (null, as the callers pass it with their mask) is the rectangle. */
    public static Modifier brushBackground(Modifier modifier, Brush brush, Shape shape, int defaults) {
        Shape actualShape = shape == null ? RectangleShapeKt.getRectangleShape() : shape;
        return BackgroundKt.background(modifier, brush, actualShape, 1.0f);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with the caller's defaults mask (bit 0: enabled = true) */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role,
            Function0<Unit> onClick, int defaults) {
        return z1.n_2.m(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with its defaults mask. */
    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }
}
