package app.ui.listener

import androidx.media3.exoplayer.audio.AudioSink
import app.event.model.SelectableRace
import app.tracking.WindGustOverlay
import com.google.android.gms.maps.model.GroundOverlay
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

/**
 * Written new from its callers (declared nowhere): a Runnable that does one of several deferred steps, chosen by kind.
 * Kind 4: a wind gust's ground overlay is removed from the map and from the overlay's list (TaskRunner, 3 s after it
 * was added). Kind 6: a released audio track is reported to the audio sink's listener (BackgroundTask, on the
 * listener's handler). Kind 25: once the race chips are committed, the race list scrolls to the selected race
 * (ParticipantsEventHandler's submitList callback).
 */
class DelayedRemoval(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val groundOverlay = second as GroundOverlay
                groundOverlay.remove()
                (first as WindGustOverlay).overlays.remove(groundOverlay)
            }
            6 -> {
                val config = second as? AudioSink.AudioTrackConfig
                if (config != null) (first as? AudioSink.Listener)?.onAudioTrackReleased(config)
            }
            25 -> {
                val races = first as List<*>
                val index = races.indexOfFirst { (it as SelectableRace).selected }
                // The list shown has the "all races" entry first, so a selected race sits one further on.
                (second as FindParticipantsFragment).binding.raceRecycler.scrollToPosition(if (index < 0) 0 else index + 1)
            }
        }
    }
}
