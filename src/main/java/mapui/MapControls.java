package mapui;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import nu.veldezo.event_core.feature.tracking.MapType;
import nu.veldezo.event_core.feature.tracking.MapViewMode;

/**
 * The tracking map's controls and legend (app.tracking.ContentLambda kinds 0 and 21) in the compiled composable
 * form (Composer, changed flags). Declared nowhere in the sources; written from its caller. The content is
 * MapControlsContent.kt.
 */
public final class MapControls {
    private MapControls() {
    }

    public static void controls(MapViewMode viewMode, MapType mapType, Set<?> features, boolean isLoading,
            boolean holdToRemoveTicker, Function1 onViewModeSelected, Function1 onMapTypeSelected, Function1 onBack,
            Composer composer, int changed, int defaults) {
        MapControlsContentKt.MapControlsContent(viewMode, mapType, features, isLoading, holdToRemoveTicker,
                onViewModeSelected, onMapTypeSelected, onBack, composer, 0);
    }

    public static void legend(Modifier modifier, List<?> entries, Composer composer, int changed) {
        MapControlsContentKt.MapLegendContent(modifier, entries, composer, 0);
    }
}
