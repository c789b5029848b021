package trackingmap;

import androidx.compose.runtime.Composer;

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;

/**
 * The live map's written composables (TrackingMapWeatherCardKt) called with an explicit Composer from Kotlin code, as
 * TrackingMapCallback calls the ticker composables (e_2) in its compose views' content.
 */
public final class TrackingMapComposableCalls {
    private TrackingMapComposableCalls() {
    }

    /** The weather card (TrackingMapWeatherCard), TrackingMapCallback kind 3. */
    public static void weatherCard(TrackingMapFragment fragment, Composer composer, int changed) {
        TrackingMapWeatherCardKt.TrackingMapWeatherCard(fragment, composer, changed);
    }
}
