package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

/** The decompiler's name for foundation-layout's Box helpers (BoxKt). */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    /** The Box measure policy for the content alignment (cached for the common ones). */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** placeInBox: places a Box child at its own alignment, else the Box's (material o0_2 kind 1; see BoxPlaceNames). */
    public static void placeInBox(Placeable.PlacementScope scope, Placeable placeable, Measurable measurable,
            LayoutDirection layoutDirection, int boxWidth, int boxHeight, Alignment alignment) {
        BoxPlaceNames.placeBoxChild(scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment);
    }
}
