/*
 * Hands callers that pass an explicit Composer and changed flags the row measure policy from
 * Compose's RowKt, with nothing added.
 */
package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Invented name of the decompiled sources for Row's measure policy (RowKt.rowMeasurePolicy). */
public final class LinearPolicyFactory {
    private LinearPolicyFactory() {
    }

    /**
     * Every argument goes through in the same order, including the changed bitmask.
     */
    public static MeasurePolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
