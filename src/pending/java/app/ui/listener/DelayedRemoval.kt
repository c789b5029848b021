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
