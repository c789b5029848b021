package markers

import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.Job
import replaydata.TrackKey

/**
 * Declared nowhere in the sources; written from ReplayViewModel, which takes it as its map controller (the DI graph
 * builds it as the merged class's kind 9, `LazyContext(9)`, a new one for every replay view model). It keeps, per
 * replayed track, the job that draws it and its marker on the map, and the selected track.
 */
class TrackMarkerManager {

    /** the drawing job of each track */
    val trackJobs = LinkedHashMap<TrackKey, Job>()

    /** the map marker of each track */
    val markers = LinkedHashMap<TrackKey, Marker>()

    /** the track shown as selected, or null */
    var selectedTrack: TrackKey? = null

    /** Keeps only the given tracks: the jobs of the others are cancelled and their markers taken off the map. */
    fun syncTracks(tracks: List<TrackKey>) {
        val keep = tracks.toSet()
        trackJobs.keys.filter { it !in keep }.forEach { trackJobs.remove(it)?.cancel() }
        markers.keys.filter { it !in keep }.forEach { markers.remove(it)?.remove() }
        if (selectedTrack != null && selectedTrack !in keep) selectedTrack = null
    }

    /** The map the tracks' markers are drawn on, set once the replay's map is ready and its timing markers placed. */
    var map: com.google.android.gms.maps.GoogleMap? = null

    /** The replay's participants changed: keeps only the tracks of the given participant ids (empty: none left). */
    fun updateParticipants(participantIds: List<Long>) = syncTracks(participantIds.map { TrackKey(it) })
}
