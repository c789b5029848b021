/*
 * Composable body taking a Dp. It pads a centered modifier by that Dp and passes it, a display
 * string and the stored size to e_2.c, or skips when the Compose change flags allow. The display
 * string is label alone, or text joined to label with " - " when text is non-null.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import app.ui.helpers.CommonHelpers;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import ui.modifiers.ModifierFactory;

public final class HeaderLambda implements Function3 {
    public final String label;
    public final float size;
    public final String text;

    public HeaderLambda(String text, String label, float size) {
        this.text = text;
        this.label = label;
        this.size = size;
    }

    @Override
    public final Object invoke(Object dpObj, Object composerObj, Object changedObj) {
        Dp dp = (Dp) dpObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // When bits 1-2 are both clear, the Dp's change state is unknown, so the composer is asked
        // and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            float value = dp.getValue();
            changed |= composer.changed(value) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 0, 1 and 4, and only the value 18 makes the first
        // shouldExecute argument false. For example, a caller passing 16 with an unchanged Dp adds
        // 2, giving 18; a changed Dp adds 4 instead, and 20 & 0x13 = 16, so the body runs.
        boolean skip = (changed & 0x13) != 18;
        int defaults = changed & 1;
        Composer composer2 = composer;
        if (composer2.shouldExecute(skip, defaults)) {
            Modifier modifier = ModifierFactory.padding(Alignments.CENTER, dp.getValue());
            String title = text;
            String sub = label;
            if (title != null) {
                String joined = CommonHelpers.concatThreeStrings(title, " - ", sub);
                // If concatThreeStrings returns null, the plain label is kept.
                if (joined != null) {
                    sub = joined;
                }
            }
            com.bumptech.glide.e_2.c(modifier, sub, size, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
