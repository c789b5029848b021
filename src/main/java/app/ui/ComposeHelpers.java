package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import labels.SpacedLabels;

/**
 * The outlined spacer-then-label helper (labels.SpacedLabels) under the name the Mibenix button content
 * (app.mibenix.LoadingOrContentButton) calls it by: a Spacer of the given width (dp), then the label's string.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static String spacedLabel(Modifier modifier, float width, Composer composer, int resId,
            Composer sameComposer) {
        return SpacedLabels.spacedString(modifier, width, composer, resId, sameComposer);
    }
}
