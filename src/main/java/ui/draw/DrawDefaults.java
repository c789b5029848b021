/*
 * Base type for draw styles, sharing one Density with density and font scale both 1.
 */
package ui.draw;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public abstract class DrawDefaults {
    public static final Density defaultSize = DensityKt.Density(1.0f, 1.0f);
}
