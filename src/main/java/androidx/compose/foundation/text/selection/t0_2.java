package androidx.compose.foundation.text.selection;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.geometry.Offset;

/**
 * R8 name {@code t0_2}: the fields of Compose's SelectionMagnifierKt (the magnifier's animation of its position):
 * a = UnspecifiedAnimationVector2D (library-private, its value copied: both components NaN),
 * b = UnspecifiedSafeOffsetVectorConverter, c = OffsetDisplacementThreshold (a packed Offset),
 * d = MagnifierSpringSpec.
 */
public final class t0_2 {
    public static final AnimationVector2D a = new AnimationVector2D(Float.NaN, Float.NaN);
    public static final TwoWayConverter<Offset, AnimationVector2D> b =
            SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
    public static final long c = SelectionMagnifierKt.getOffsetDisplacementThreshold();
    public static final SpringSpec<Offset> d = SelectionMagnifierKt.getMagnifierSpringSpec();

    private t0_2() {
    }
}
