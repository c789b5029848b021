package sheets;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * The compiled call of compose-animation's AnimatedVisibility(visible, modifier, enter, exit, label, content) under
 * the name the decompiled code gives it (app.timeline.TimelineComposeLambda kind 5). A null modifier or label takes
 * the library default.
 */
public final class BottomSheets {
    private BottomSheets() {
    }

    public static void ModalSheet(boolean visible, Modifier modifier, SheetConfig enter, SheetState exit, String label,
            Function3 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (label == null ? 16 : 0);
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter.enter, exit.exit, label, content, composer,
                changed, defaults);
    }
}
