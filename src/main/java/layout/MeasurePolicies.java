package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** An invented helper name of the decompiled Mibenix screen for foundation-layout's column measure policy. */
public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return f2.w_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
