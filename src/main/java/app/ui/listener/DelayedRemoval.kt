package app.ui.listener

import androidx.media3.exoplayer.audio.AudioSink
import app.event.model.SelectableRace
import app.tracking.WindGustOverlay
import com.google.android.gms.maps.model.GroundOverlay
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

/**
 * Declared nowhere in the sources; written from its three users, each of which posts it with its own kind:
 * 4 (TaskRunner's wind gusts): removes one gust arrow from the map and from the overlay's list, 3000 ms after it appeared;
 * 6 (BackgroundTask's audio track release): tells the audio sink's listener that the released track is gone;
 * 25 (ParticipantsEventHandler, after the race selector's list is committed): brings the chosen race into view
 * (the "all races" entry at 0 while none is chosen).
 */
class DelayedRemoval(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val overlay = first as WindGustOverlay
                val groundOverlay = second as GroundOverlay
                groundOverlay.remove()
                overlay.overlays.remove(groundOverlay)
            }
            6 -> {
                val listener = second as AudioSink.Listener?
                if (listener != null && first is AudioSink.AudioTrackConfig) listener.onAudioTrackReleased(first)
            }
            else -> {
                val races = first as List<SelectableRace>
                val fragment = second as FindParticipantsFragment
                fragment.binding.raceRecycler.scrollToPosition(races.indexOfFirst { it.isSelected } + 1)
            }
        }
    }
}
