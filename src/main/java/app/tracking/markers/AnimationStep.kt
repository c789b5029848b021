package app.tracking.markers

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LivePassing

/**
 * One animation of a participant's marker along the route, from [from] (path index [startIndex])
 * to [to] (path index [index]), starting [fraction] of the way, over [duration] ms; [instant] steps
 * take a fixed second without a route window. [source] is what the step was computed from.
 */
data class AnimationStep(
    val marker: Marker?,
    val route: Polyline?,
    val startIndex: Int,
    val index: Int,
    val fraction: Float,
    val from: LatLng,
    val to: LatLng,
    val origin: Long,
    val duration: Double,
    val instant: Boolean,
    val speedKmh: Double,
    val id: Long,
    val source: AnimationSource,
) {
    /** The animated participant's id ([id]; the sync keeps each participant's job under it). */
    val participantId: Long get() = id
}

/** What an animation step was computed from: a GPS ping or a timing-loop passing. */
sealed interface AnimationSource

data class GpsSource(val ping: GpsPingEntity) : AnimationSource

data class PassingSource(val passing: LivePassing) : AnimationSource
