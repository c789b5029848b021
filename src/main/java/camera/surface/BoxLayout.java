package camera.surface;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Box measure policy under the invented name the billing product card (app.billing.ProductContent) calls. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** Box's measure policy for the content alignment (maybeCachedBoxMeasurePolicy). */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
