/*
 * Forwards a Column's layout setup to Compose foundation-layout's ColumnKt and returns the measure
 * policy that places children by the given vertical arrangement and horizontal alignment.
 */
package f2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8 name {@code f2.w_2}: the library's {@code ColumnKt} (foundation-layout Column.kt). */
public final class w_2 {
    /**
     * Private, so the class is only a holder of static forwarders and is never instantiated.
     */
    private w_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
