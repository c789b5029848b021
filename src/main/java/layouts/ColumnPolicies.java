package layouts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Written from its caller (app.compare.ComposeLambda): Column's remembered measure policy (columnMeasurePolicy). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** {@code columnMeasurePolicy(key.arrangement, horizontalAlignment)} */
    public static MeasurePolicy rememberColumnPolicy(PolicyKey key, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ui.modifiers.ColumnPolicies.columnMeasurePolicy(key.arrangement, horizontalAlignment, composer, changed);
    }
}
