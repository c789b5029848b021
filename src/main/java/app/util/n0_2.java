package app.util;

import android.graphics.Typeface;
import android.text.Layout;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnit;
import app.obf.Mangled;
import com.patrykandpatrick.vico.compose.common.component.ComponentsKt;
import com.patrykandpatrick.vico.core.common.Fill;
import com.patrykandpatrick.vico.core.common.Insets;
import com.patrykandpatrick.vico.core.common.component.Component;
import com.patrykandpatrick.vico.core.common.component.Shadow;
import com.patrykandpatrick.vico.core.common.component.ShapeComponent;
import com.patrykandpatrick.vico.core.common.component.TextComponent;
import com.patrykandpatrick.vico.core.common.shape.Shape;
import java.lang.invoke.MethodHandle;

/**
 * R8 name {@code app.util.n0_2}: Vico compose's component factories (ComponentsKt, 2.0.3, javap-checked), called with
 * the composer and the $changed/$default masks. R8 dropped the parameters the app never set (lineHeight and truncateAt
 * of I; margins/strokeFill/shadow of H are passed as null); the masks are the callers' own and still count every
 * parameter of the library function, so a defaulted parameter takes the library's default.
 */
public final class n0_2 {
    private n0_2() {
    }

    private static final MethodHandle TEXT = Mangled.find(ComponentsKt.class, "rememberTextComponent-D4Z8ATg", long.class,
            Typeface.class, long.class, Layout.Alignment.class, TextUnit.class, int.class, android.text.TextUtils.TruncateAt.class,
            Insets.class, Insets.class, Component.class, TextComponent.MinWidth.class, Composer.class, int.class, int.class,
            int.class);
    private static final MethodHandle SHAPE = Mangled.find(ComponentsKt.class, "rememberShapeComponent-WH-ejsw", Fill.class,
            Shape.class, Insets.class, Fill.class, float.class, Shadow.class, Composer.class, int.class, int.class);

    /** rememberTextComponent(color, typeface, textSize, textAlignment, lineCount, margins, padding, background, minWidth) */
    public static TextComponent I(long color, Typeface typeface, long textSize, Layout.Alignment textAlignment, int lineCount,
            Insets margins, Insets padding, Component background, TextComponent.MinWidth minWidth, Composer composer,
            int changed, int defaults) {
        return (TextComponent) Mangled.call(TEXT, color, typeface, textSize, textAlignment, null, lineCount, null, margins,
                padding, background, minWidth, composer, changed, 0, defaults);
    }

    /** rememberShapeComponent(fill, shape); the other parameters as the caller's mask says (all defaulted there). */
    public static ShapeComponent H(Fill fill, Shape shape, Object unusedMargins, float strokeThickness, Composer composer,
            int changed, int defaults) {
        return (ShapeComponent) Mangled.call(SHAPE, fill, shape, null, null, strokeThickness, null, composer, changed, defaults);
    }
}
