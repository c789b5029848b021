package app.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Declared nowhere in the sources; written from its callers (ContentLambda kind 0, SectionContent): the toggle
 * row as a Java facade with the compiled composable form (Composer, changed flags, defaults mask: bit 0 the
 * modifier). The row is ToggleRowContent.kt.
 */
public final class ToggleRow {
    private ToggleRow() {
    }

    public static void render(Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = Modifier.Companion;
        }
        ToggleRowContentKt.ToggleRowContent(modifier, onClick, composer, 0);
    }
}
