/*
 * Composable content that renders MapOptionsSheetContent from values captured at construction:
 * view mode, map type, the feature set, traffic and wind switches, and three callbacks for feature
 * toggles, map type changes and mode changes. Every field is final and each invocation passes them
 * unchanged, so showing different options needs a new instance.
 */
package app.tracking;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import mapoptions.MapOptionsSheetContentKt;
import kotlin.Unit;
import nu.veldezo.event_core.feature.tracking.MapType;
import nu.veldezo.event_core.feature.tracking.MapViewMode;

public final class MapOptionsLambda implements Function2 {
    public final int flags;
    public final MapViewMode viewMode;
    public final MapType mapType;
    public final Set features;
    public final boolean showTraffic;
    public final boolean showWind;
    public final Function1 onFeatureToggle;
    public final Function1 onMapTypeChange;
    public final Function1 onModeChange;

    /**
     * Only defaultFlags is kept, as flags, and it is later passed as the last argument of
     * MapOptionsSheetContent.
     */
    public MapOptionsLambda(MapViewMode viewMode, MapType mapType, Set features, boolean showTraffic, boolean showWind, Function1 onFeatureToggle, Function1 onMapTypeChange, Function1 onModeChange, int changedFlags, int defaultFlags) {
        this.flags = defaultFlags;
        this.viewMode = viewMode;
        this.mapType = mapType;
        this.features = features;
        this.showTraffic = showTraffic;
        this.showWind = showWind;
        this.onFeatureToggle = onFeatureToggle;
        this.onMapTypeChange = onMapTypeChange;
        this.onModeChange = onModeChange;

    }

    /**
     * The composer comes from the first argument, and the changed mask passed on is
     * ComposeUtilsKt.changedFlags(1) rather than the incoming int. A second argument that is not
     * an Integer throws ClassCastException at the unboxing cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ComposeUtilsKt.changedFlags(1);

        MapOptionsSheetContentKt.MapOptionsSheetContent(viewMode, mapType, features, showTraffic, showWind, onFeatureToggle, onMapTypeChange, onModeChange, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
