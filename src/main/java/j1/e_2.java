package j1;

import androidx.compose.runtime.Composer;
import app.obf.Mangled;
import com.patrykandpatrick.vico.compose.common.component.ComponentsKt;
import com.patrykandpatrick.vico.core.common.Fill;
import com.patrykandpatrick.vico.core.common.Insets;
import com.patrykandpatrick.vico.core.common.component.LineComponent;
import com.patrykandpatrick.vico.core.common.component.Shadow;
import com.patrykandpatrick.vico.core.common.shape.Shape;
import java.lang.invoke.MethodHandle;

/**
 * R8 name {@code j1.e_2}: Vico compose's line component factory; {@code L} is rememberLineComponent(fill, thickness (dp),
 * shape), with the composer and the caller's $changed/$default masks (margins, stroke and shadow defaulted).
 */
public final class e_2 {
    private e_2() {
    }

    private static final MethodHandle LINE = Mangled.find(ComponentsKt.class, "rememberLineComponent-zXfTrVk", Fill.class,
            float.class, Shape.class, Insets.class, Fill.class, float.class, Shadow.class, Composer.class, int.class, int.class);

    public static LineComponent L(Fill fill, float thickness, Shape shape, Composer composer, int changed, int defaults) {
        return (LineComponent) Mangled.call(LINE, fill, thickness, shape, null, null, 0f, null, composer, changed, defaults);
    }
}
