/*
 * Static holder that hands a column's vertical arrangement, horizontal alignment, composer and
 * changed flags straight to ColumnPolicies.columnMeasurePolicy and returns its measure policy.
 */
package ui.modifiers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8 name {@code ui.modifiers.w_2}: foundation's columnMeasurePolicy(verticalArrangement, horizontalAlignment), with the composer. */
public final class w_2 {
    /**
     * Private so the class is used only through its static method.
     */
    private w_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        // The composer and changed bits pass through unaltered.
        return ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
