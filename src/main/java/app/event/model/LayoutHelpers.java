package app.event.model;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import ui.modifiers.ModifierFactory;
import ui.modifiers.Spacing;

/**
 * Declared nowhere in the sources; written from its caller (ElevationStatsLambda, between the chart and the stats
 * row): a Spacer of the given height in dp on spacerBase, then base.fillMaxWidth(fraction) for the row that follows.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Modifier spacerThenFillMaxWidth(Modifier spacerBase, int height, Composer composer, Modifier base,
            float fraction) {
        Spacing.spacer(composer, Spacing.height(spacerBase, height));
        return ModifierFactory.fillMaxWidth(base, fraction);
    }
}
