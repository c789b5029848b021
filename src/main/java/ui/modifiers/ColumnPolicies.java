/*
 * Gives Java callers a static entry for a Column measure policy by passing all four arguments,
 * composer and changed flags included, to layout.ColumnPolicies.
 */
package ui.modifiers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's remembered measure policy under the invented name ElevationStatsLambda calls (see layout.ColumnPolicies). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // Every argument passes through unchanged, so the result matches a direct call to
        // layout.ColumnPolicies.
        return layout.ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
