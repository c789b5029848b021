package app.participant.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.event.model.BarGraphData;
import kotlin.jvm.functions.Function0;

/**
 * Declared nowhere in the sources; written from its caller (app.ui.compose.TextLambda, the section's restart
 * lambda): the bar-graph section as a Java facade with the compiled composable form (Composer, changed flags,
 * defaults mask: bit 0 the modifier). The section is BarGraphSection.kt.
 */
public final class BarGraphs {
    private BarGraphs() {
    }

    public static void barGraphSection(Modifier modifier, String title, BarGraphData data, Function0 onSkip,
            Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = Modifier.Companion;
        }
        BarGraphSectionKt.BarGraphSection(modifier, title, data, onSkip, composer, 0);
    }
}
