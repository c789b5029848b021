package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * TitleHeaders.kt's header under the class name its Kotlin caller qualifies it with (app.mibenix.MibenixActiveBadge),
 * taking the composer, change flags and defaults mask as the decompiled caller passes them (bit 1: spacing 0).
 */
public final class TitleHeader {
    private TitleHeader() {
    }

    public static void titleHeader(Modifier modifier, float spacing, String topLabel, String bottomLabel, Composer composer, int changed, int defaults) {
        TitleHeadersKt.TitleHeaderContent(modifier, (defaults & 2) != 0 ? 0f : spacing, topLabel, bottomLabel, composer, 0, 0);
    }
}
