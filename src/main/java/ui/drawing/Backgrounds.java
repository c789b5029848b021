package ui.drawing;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/** Written new: Modifier.background(color, shape) (packed colour) under the invented name the Java composables call. */
public final class Backgrounds {
    private Backgrounds() {
    }

    private static final MethodHandle BACKGROUND =
            Mangled.find(BackgroundKt.class, "background-bw27NRU", Modifier.class, long.class, Shape.class);

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return (Modifier) Mangled.call(BACKGROUND, modifier, color, shape);
    }
}
