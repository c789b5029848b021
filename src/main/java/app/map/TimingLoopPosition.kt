package app.map

import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.TimingLoop

/** The loop's place on the map, as MarkerFactory reads it. */
val TimingLoop.latLng: LatLng
    get() = toLatLng()
