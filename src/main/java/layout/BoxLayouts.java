package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The decompiler's name for foundation-layout's Box helpers (BoxKt). */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    /** The Box measure policy for the content alignment (cached for the common ones). */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
