package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The decompiler's name for foundation-layout's Row measure policy (RowKt.rowMeasurePolicy). */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment), remembered in the composition */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
