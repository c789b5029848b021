/*
 * Forwards a Row's layout setup to Compose foundation-layout's RowKt and returns the measure
 * policy that places children by the given horizontal arrangement and vertical alignment.
 */
package f2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8 name {@code f2.z1_2}: the library's {@code RowKt} (foundation-layout Row.kt). */
public final class z1_2 {
    private z1_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        // The caller's composer and changed flags pass through untouched, as this composable call
        // needs them.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
