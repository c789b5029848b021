package ui.modifiers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's remembered measure policy under the invented name the decompiled rows call (see layout.RowMeasurePolicies). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return layout.RowMeasurePolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** The same, under the name the participant row (app.participants.ParticipantRow) calls it by. */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
