package foundation;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The decompiler's name for foundation's Canvas composable (CanvasKt), called with the caller's composer. */
public final class Canvases {
    private Canvases() {
    }

    /** Canvas(modifier, onDraw) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
