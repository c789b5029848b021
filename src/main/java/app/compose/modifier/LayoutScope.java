/*
 * Supplies density, packed size and layout direction; DensityDelegate reads its density.
 */
package app.compose.modifier;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutScope {
    androidx.compose.ui.unit.Density getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
