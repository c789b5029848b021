package app.replay

import app.event.model.ParticipantPassings
import app.event.model.SelectableItem
import app.replay2.ReplayTrack
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.Participant
import replaydata.TrackKey

// Declared nowhere in the sources: ReplayViewModel's merged suspend lambdas and flows (R8 form: captures, then the
// completion slot, then the kind), written from the view model's use of them.

/** The view model's three start-up collectors: the same kinds as ReplayLoader (0 participants, 1 selected loop, 2 graph). */
@Suppress("UNUSED_PARAMETER")
fun ReplayTimerTask(viewModel: ReplayViewModel, completion: Continuation<*>?, kind: Int): suspend (CoroutineScope) -> Unit =
    ReplayLoader(viewModel, kind)

/**
 * Kind 0 (dataSource): the compared participants (timingLoops holds them: MessagingCoroutine sets it) with their
 * colours (the map helper's, the event's own colour otherwise), selected when their id is in the refresh set.
 */
class ReplayWeatherLoader(
    private val viewModel: ReplayViewModel,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Set<Long>, List<Any?>) -> List<SelectableParticipantWithColor> {
    override suspend fun invoke(ids: Set<Long>, participants: List<Any?>): List<SelectableParticipantWithColor> {
        require(kind == 0) { "ReplayWeatherLoader kind $kind" }
        val colors = viewModel.mapHelper
        return participants.filterIsInstance<Participant>().map {
            SelectableParticipantWithColor(SelectableItem(it, it.id in ids), colors.map[it.id] ?: colors.color)
        }
    }
}

/** Kind 0 (replayDataFlow): the loaded replay passings of the participants in the refresh set, as they arrive. */
class ReplayPassingsTransform(
    private val completion: Continuation<*>?,
    private val viewModel: ReplayViewModel,
    private val kind: Int,
) : suspend (FlowCollector<List<ParticipantPassings>>, Set<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ParticipantPassings>>, ids: Set<Long>) {
        require(kind == 0) { "ReplayPassingsTransform kind $kind" }
        collector.emitAll(viewModel.replayPassings.map { loaded ->
            ids.mapNotNull { id -> loaded[id]?.let { ParticipantPassings(id, it) } }
        })
    }
}

/**
 * One track's drawing job (updateTracks): follows the replay time and moves the track's marker to where the
 * participant is then (the distance computeLineValue gives from the last passing, measured along the route [route]),
 * at z-index [order]. The marker is put on the replay map (the map controller's, which ReplayObserver kinds 0 and 1
 * hand it once the race is in) where the track is first drawn. [context], [color], [duration] and [isGroup] are the
 * drawing's inputs the caller passes.
 */
class ReplayTrackJob(
    private val viewModel: ReplayViewModel,
    private val context: android.content.Context,
    private val order: Int,
    private val route: List<LatLng>,
    private val track: ReplayTrack,
    private val color: Int,
    private val duration: Duration,
    private val isGroup: Boolean,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val passings = track.points.sortedBy { it.time }
        viewModel.currentTime.collect { time ->
            val last = passings.lastOrNull { it.time <= time } ?: return@collect
            val (distance, _) = viewModel.computeLineValue(last)
            val position = pointAt(distance) ?: return@collect
            val marker = viewModel.mapController.markers.getOrPut(TrackKey(track.id)) {
                viewModel.mapController.map?.addMarker(MarkerOptions().position(position)) ?: return@collect
            }
            marker.position = position
            marker.zIndex = order.toFloat()
        }
    }

    /** The point [distance] metres along the route (its end beyond it), or null without a route. */
    private fun pointAt(distance: Double): LatLng? {
        if (route.isEmpty()) return null
        var left = distance
        for (i in 1 until route.size) {
            val segment = SphericalUtil.computeDistanceBetween(route[i - 1], route[i])
            if (left <= segment && segment > 0.0) return SphericalUtil.interpolate(route[i - 1], route[i], left / segment)
            left -= segment
        }
        return route.last()
    }
}

/**
 * The playback (restartTimer): while playing, each second moves the replay time on by pointDensity seconds; at the
 * end of the passings it stops there.
 */
class ReplayPlaybackJob(
    private val viewModel: ReplayViewModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && viewModel.isPlaying.value) {
            delay(1000)
            val next = viewModel.currentTime.value.plusSeconds(viewModel.pointDensity.value.toLong())
            val end = viewModel.passings.value as Duration?
            if (end != null && next >= end) {
                viewModel.setTime(end)
                viewModel.isPlaying.value = false
                return
            }
            viewModel.setTime(next)
        }
    }
}
