package z1;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * The decompiler's name for foundation's Canvas as material a7_2's last branch restarts it (a composable of a modifier
 * and a draw block, the signature of Canvas(modifier, onDraw)), in its compiled form.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LayoutComposables {
    private LayoutComposables() {
    }

    public static void Container(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
