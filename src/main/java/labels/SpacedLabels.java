package labels;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import layout.Sizes;

/**
 * A helper R8 outlined from the decompiled rows: a Spacer of the given width (dp) after the row's icon, then the
 * label's stringResource, which the caller draws as the next child.
 */
public final class SpacedLabels {
    private SpacedLabels() {
    }

    public static String spacedString(Modifier modifier, float width, Composer composer, int resId,
            Composer sameComposer) {
        SpacerKt.Spacer(Sizes.width(modifier, width), composer, 0);
        return StringResources_androidKt.stringResource(resId, sameComposer, 0);
    }
}
