package app.location

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * What the live tracking map runs once its location checks pass (declared nowhere in the sources;
 * written from GpsDialogClickListener, which passes it to checkLocationAndRun with kind 3): GPS
 * tracking is turned on, with the map's removeLocationUpdates as the callback that ends the updates,
 * and the map's location updates start. The flag is the decompiled call's; it is not read.
 */
class LocationCheckCallback(
    val fragment: TrackingMapFragment,
    val flag: Boolean,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        fragment.highlightViewModel.requestLocationUpdate(fragment::removeLocationUpdates)
        fragment.startLocationUpdates()
    }
}
