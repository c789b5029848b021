package app.elevation.chart;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Declared nowhere in the sources; written from its callers (ElevationStatsLambda, the recap's
 * ComposeBranchLambda, and its own restart lambdas TimetableListLambda/TimetableCameraLambda): the
 * elevation chart as a Java facade with the compiled composable form (Composer, changed flags and the
 * defaults mask: bit 0 modifier, bit 2 points, bit 3 markers, bit 4 onSelect). The drawing is
 * ElevationChartContent.kt.
 */
public final class ElevationChart {
    private ElevationChart() {
    }

    /** The elevation profile of checkpoints (ElevationPoints), with the points and markers on it. */
    public static void drawChart(Modifier modifier, List checkpoints, List points, List markers, Function1 onSelect,
            Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = Modifier.Companion;
        }
        if ((defaults & 4) != 0) {
            points = null;
        }
        if ((defaults & 8) != 0) {
            markers = null;
        }
        if ((defaults & 16) != 0) {
            onSelect = null;
        }
        ElevationChartContentKt.ElevationChartContent(modifier, checkpoints, points, markers, onSelect, composer, 0);
    }

    /** The label of one place on the chart: its two coordinates. */
    public static void drawElevationLabel(Modifier modifier, double latitude, double longitude, Composer composer, int changed) {
        ElevationChartContentKt.ElevationLabel(modifier == null ? Modifier.Companion : modifier, latitude, longitude, composer, 0);
    }
}
