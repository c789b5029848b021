package app.replay

import androidx.lifecycle.Observer
import app.maps.ReplayMap
import app.replay2.ReplayTrack
import com.google.android.gms.maps.model.MarkerOptions
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment
import replaydata.TrackKey

/**
 * Declared nowhere in the sources; written from ReplayStateObserver kind 2, which attaches it to the view model's
 * mapTracks once the replay map exists: `ReplayMapObserver(0, fragment, map)`. Kind 0 (the only one used) puts a
 * marker on [map] for each replayed track that has none yet, at the start of the race's route and at the
 * unselected z-index 700 (ReplayViewModel.clearSelectedParticipant's), and keeps it in the view model's map
 * controller, where the track's drawing job (ReplayTrackJob) moves it along the route.
 */
class ReplayMapObserver(
    private val kind: Int,
    private val fragment: JalmeLorFragment,
    private val map: ReplayMap,
) : Observer<List<ReplayTrack>> {
    override fun onChanged(value: List<ReplayTrack>) {
        require(kind == 0) { "ReplayMapObserver kind $kind" }
        val viewModel = fragment.viewModel
        val start = viewModel.raceLiveData.value?.routePoints()?.firstOrNull() ?: return
        val markers = viewModel.mapController.markers
        for (track in value) {
            val key = TrackKey(track.id)
            if (key in markers) continue
            val marker = map.addMarker(MarkerOptions().position(start).zIndex(700f)) ?: continue
            markers[key] = marker
        }
    }
}
