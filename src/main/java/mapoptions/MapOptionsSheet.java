package mapoptions;

import java.util.Set;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import nu.veldezo.event_core.feature.tracking.MapType;
import nu.veldezo.event_core.feature.tracking.MapViewMode;

/**
 * The route map's options sheet (app.lambda.LambdaDispatcher kind 15) in the compiled composable form (Composer,
 * changed and default flags; bit 4 of defaults leaves showAllModes at its default). Declared nowhere in the
 * sources; the content is MapOptionsSheetContent.kt.
 */
public final class MapOptionsSheet {
    private MapOptionsSheet() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Content(MapViewMode viewMode, MapType mapType, Set<?> enabledLayers, boolean isTracking,
            boolean showAllModes, Function1 onViewModeSelected, Function1 onMapTypeSelected, Function1 onLayerToggled,
            Composer composer, int changed, int defaults) {
        MapOptionsSheetContentKt.MapOptionsSheetContent(viewMode, mapType, enabledLayers, isTracking, showAllModes,
                onViewModeSelected, onMapTypeSelected, onLayerToggled, composer, 0, defaults & 16);
    }
}
