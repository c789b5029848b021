/*
 * Shared fallback LayoutScope that reports a fixed l5.d_2 built from 1.0f and 1.0f as its density,
 * the packed unspecified size, and left-to-right direction. DensityDelegate starts with this
 * INSTANCE until its scope is replaced.
 */
package app.compose.modifier;

import androidx.compose.ui.unit.LayoutDirection;

public final class DefaultLayoutScope implements LayoutScope {
    public static final DefaultLayoutScope INSTANCE = new DefaultLayoutScope();
    public static final LayoutDirection DEFAULT_DIRECTION = LayoutDirection.Ltr;
    public static final l5.d_2 DEFAULT_DENSITY = new l5.d_2(1.0f, 1.0f);

    @Override
    public androidx.compose.ui.unit.Density getDensity() {
        return DefaultLayoutScope.DEFAULT_DENSITY;
    }

    // the packed value used as "unspecified size"
    @Override
    public long getSize() {
        return 9205357640488583168L;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DefaultLayoutScope.DEFAULT_DIRECTION;
    }
}
