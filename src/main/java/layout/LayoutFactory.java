package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Another invented name for Compose's row measure policy (RowKt.rowMeasurePolicy), as {@link ui.modifiers.RowLayout}. */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return ui.modifiers.RowLayout.rowPolicy(arrangement, alignment, composer, changed);
    }
}
