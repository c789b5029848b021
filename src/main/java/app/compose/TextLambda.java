/*
 * A composable body taking a Dp, with its branch chosen by the kind given at construction. Each
 * branch pads a centered modifier by the Dp. It then either draws a string with a two-color list
 * through e_2.b or passes a label to e_2.c, skipping when the Compose change flags permit. Kinds 0
 * and 1 read a TimetableEntry from payload and every other kind reads a String, so the payload
 * type must match the kind or the cast throws.
 */
package app.compose;

import app.compose.bridge.ColorTokens;
import app.event.EventTheme;
import app.event.model.TimetableEntry;
import androidx.compose.runtime.Composer;
import collections.ListFactory;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import ui.modifiers.ModifierFactory;

public final class TextLambda implements Function3 {
    /**
     * Kind 0 uses entry.title with colors, and kind 1 uses entry.label without colors. Any other
     * value treats payload as a String shown with colors.
     */
    public final int kind;
    public final Object payload;
    public final float size;

    public TextLambda(Object payload, float size, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.size = size;
    }

    @Override
    public final Object invoke(Object dpObj, Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    TimetableEntry entry = (TimetableEntry) payload;
                    Dp dp = (Dp) dpObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // An unknown Dp state (bits 1-2 clear) is resolved by asking the composer,
                    // which records 4 if the value differs from the last composition and 2 if it
                    // is equal.
                    if ((changed & 6) == 0) {
                        float value = dp.getValue();
                        changed |= composer.changed(value) ? 4 : 2;
                    }
                    // Only 18 in bits 0, 1 and 4 permits skipping. Incoming 16 with an unchanged
                    // Dp becomes 18, while incoming 0 leaves bit 4 clear, so the body always runs.
                    boolean skip = (changed & 0x13) != 18;
                    int defaults = changed & 1;
                    Composer composer2 = composer;
                    if (composer2.shouldExecute(skip, defaults)) {
                        Modifier modifier = ModifierFactory.padding(Alignments.CENTER, dp.getValue());
                        String title = entry.title;
                        // The list holds the theme's primary color followed by the same color at
                        // 0.3 alpha. The primary color is read from the composer once for each
                        // entry.
                        ColorTokens[] colors = new ColorTokens[2];
                        long primary = EventTheme.getComposePrimaryColor(composer2);
                        colors[0] = new ColorTokens(primary);
                        long alpha = ColorTokens.withAlpha(EventTheme.getComposePrimaryColor(composer2), 0.3F, 14);
                        colors[1] = new ColorTokens(alpha);
                        // A mask of 0 leaves every argument's change state undetermined for e_2.b.
                        com.bumptech.glide.e_2.b(modifier, title, ListFactory.listOf(colors), size, composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TimetableEntry entry = (TimetableEntry) payload;
                    Dp dp = (Dp) dpObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 6) == 0) {
                        float value = dp.getValue();
                        changed |= composer.changed(value) ? 4 : 2;
                    }
                    boolean skip = (changed & 0x13) != 18;
                    int defaults = changed & 1;
                    Composer composer2 = composer;
                    if (composer2.shouldExecute(skip, defaults)) {
                        // Unlike kind 0, no color list is built, and e_2.c receives the entry's
                        // label with the stored size.
                        com.bumptech.glide.e_2.c(ModifierFactory.padding(Alignments.CENTER, dp.getValue()), entry.label, size, composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The cast local shadows the field; a TimetableEntry stored with a kind other
                    // than 0 or 1 fails here with ClassCastException.
                    String payload = (String) this.payload;
                    Dp dp = (Dp) dpObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 6) == 0) {
                        float value = dp.getValue();
                        changed |= composer.changed(value) ? 4 : 2;
                    }
                    boolean skip = (changed & 0x13) != 18;
                    int defaults = changed & 1;
                    Composer composer2 = composer;
                    if (composer2.shouldExecute(skip, defaults)) {
                        Modifier modifier = ModifierFactory.padding(Alignments.CENTER, dp.getValue());
                        ColorTokens[] colors = new ColorTokens[2];
                        long primary = EventTheme.getComposePrimaryColor(composer2);
                        colors[0] = new ColorTokens(primary);
                        long alpha = ColorTokens.withAlpha(EventTheme.getComposePrimaryColor(composer2), 0.3F, 14);
                        colors[1] = new ColorTokens(alpha);
                        // This uses the same color pair as kind 0, with the raw string in place of
                        // entry.title.
                        com.bumptech.glide.e_2.b(modifier, payload, ListFactory.listOf(colors), size, composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
