package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Another invented name the decompiled composables give Compose's Row measure policy (see {@link RowLayout}). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** The row measure policy under the name app.tracking.RaceParticipantContent calls it by. */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
