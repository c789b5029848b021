package app.stats;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Declared nowhere in the sources; written from its caller (the recap's ComposeBranchLambda, the elevation
 * statistics row): one statistic with an optional icon, as a Java facade with the compiled composable form
 * (Composer, changed flags and the defaults mask: bit 0 the icon, null by default). The body is StatItemContent.kt.
 */
public final class StatItem {
    private StatItem() {
    }

    public static void show(Function2 icon, String label, String value, Composer composer, int changed, int defaults) {
        StatItemContentKt.StatItemContent((defaults & 1) != 0 ? null : icon, label, value, composer, 0);
    }
}
