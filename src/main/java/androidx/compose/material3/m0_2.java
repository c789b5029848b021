/*
 * Forwards calls to material3's Icon composable through two method handles that are resolved once,
 * when the class loads. One overload takes a Painter and one an ImageVector, and both share one
 * method name. Each static method passes its arguments straight to its handle.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/** R8 name {@code androidx.compose.material3.m0_2}: the library's material3 {@code IconKt} (Icon.kt). */
public final class m0_2 {
    private m0_2() {
    }

    /**
     * Both lookups use the same name, so only the first parameter type (Painter here, ImageVector
     * below) picks which Icon overload each handle binds.
     */
    private static final MethodHandle ICON_PAINTER = Mangled.find(IconKt.class, "Icon-ww6aTOc", Painter.class,
            String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle ICON_VECTOR = Mangled.find(IconKt.class, "Icon-ww6aTOc", ImageVector.class,
            String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        // The changed and defaults masks pass through untouched, so the caller's bit masks reach
        // Icon exactly as given.
        Mangled.call(ICON_PAINTER, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        Mangled.call(ICON_VECTOR, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
