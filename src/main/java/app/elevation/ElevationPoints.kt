package app.elevation

import android.location.Location
import app.event.model.ElevationPoint
import nu.veldezo.event_core.data.remote.response.ElevationData

/**
 * The race's elevation samples as chart points (RouteLoadSuspendLambda fills the live map's elevation state
 * with them): each sample's elevation at its distance along the route in metres, summed over the straight
 * lines between consecutive sample locations. No samples give no points. Declared nowhere in the sources;
 * written from its caller.
 */
fun toElevationPoints(samples: List<ElevationData>?): List<ElevationPoint> {
    if (samples == null) return emptyList()
    val result = FloatArray(1)
    var distance = 0.0
    var previous: ElevationData? = null
    return samples.map { sample ->
        previous?.let {
            Location.distanceBetween(it.location.lat, it.location.lng, sample.location.lat, sample.location.lng, result)
            distance += result[0]
        }
        previous = sample
        ElevationPoint(distance, sample.elevation)
    }
}
