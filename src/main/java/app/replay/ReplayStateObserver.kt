/*
 * Applies replay LiveData and callback values to the fragment's views and view model, with type
 * choosing how the untyped value is cast. Types 0 and 1 update the play/pause and speed buttons.
 * Type 2 starts observing race and replay data once the map exists, and type 3 toggles a
 * participant's selection. Type 4 rebuilds the tracks, types 5 and 6 keep the seekbar range and
 * thumb in step, and any other type shows the current position. Type 2 creates the type 4
 * instance, so replay data is observed only after the map is ready.
 */
package app.replay

import androidx.lifecycle.Observer
import app.logging.Logger
import com.google.android.gms.maps.GoogleMap
import app.replay2.ReplayData
import app.util.toDigitalTime
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment
import java.time.Duration

// Observer callback as a lambda: handles replay state, speed, map configuration, selection, playback data, time range, and time progress changes.
class ReplayStateObserver(val fragment: JalmeLorFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(f: Any?) {

        when (type) {
            0 -> {
                val playing = f as Boolean

                val button = fragment.binding.controls.playPauseButton as com.google.android.material.button.MaterialButton
                button.setIconResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
                button.setText(if (playing) R.string.general_pause else R.string.general_play)

                // Playback follows this observed state, so it resumes or pauses whenever the value
                // changes, not only after a click.
                if (playing) {
                    fragment.viewModel.resumePlayback()
                } else {
                    fragment.viewModel.pausePlayback()
                }
            }
            1 -> {
                val speed = f as Int

                val controls = fragment.binding.controls

                val slowButton = controls.slowButton as com.google.android.material.button.MaterialButton

                val fastButton = controls.fastButton as com.google.android.material.button.MaterialButton

                // Labels show the halved and doubled speed clamped to 1 through 256, so speed 4
                // gives 2 and 8. At 256 the fast label stays 256 and its button is disabled and
                // drawn at half opacity.
                slowButton.text = fragment.getString(R.string.race_replay_speed, maxOf(1, speed / 2).toString())
                slowButton.isEnabled = speed > 1

                slowButton.alpha = if (slowButton.isEnabled) 1f else 0.5f

                fastButton.text = fragment.getString(R.string.race_replay_speed, minOf(256, speed * 2).toString())
                fastButton.isEnabled = speed < 256

                fastButton.alpha = if (fastButton.isEnabled) 1f else 0.5f

            }
            2 -> {
                val map = f as GoogleMap

                Logger.debug("REPLAY || Map initialized")

                // Both observers are bound to viewLifecycleOwner, so LiveData stops delivering to
                // them when the fragment's view is destroyed.
                fragment.viewModel.raceLiveData.observe(fragment.viewLifecycleOwner, ReplayObserver(0, fragment, map))
                // This type 4 instance, wrapped as an Observer, receives each ReplayData value.
                val replayDataObserver = ReplayStateObserver(fragment, 4)
                fragment.viewModel.replayDataLive.observe(fragment.viewLifecycleOwner, Observer(replayDataObserver))
            }
            3 -> {
                val participant = f as Participant
                val viewModel = fragment.viewModel
                val id = participant.id

                // Toggle the participant's selection and re-apply the selected replay time.
                val selected = viewModel.refreshTrigger
                // A new set is built and assigned instead of changing the current one, so the
                // holder's value is replaced by a different object.
                if (selected.value.contains(id)) {
                    val set = selected.value.toMutableSet()
                    set.remove(id)
                    selected.value = set
                } else {
                    val set = selected.value.toMutableSet()
                    set.add(id)
                    selected.value = set
                }

                // The current selected time is re-applied after the selection changes. Any
                // fraction is dropped, so 75.9 seconds would become 75.
                val duration = Duration.ofSeconds(viewModel.selectedTimeSeconds.value.toInt().toLong())

                viewModel.setTime(duration)
            }
            4 -> {
                val replayData = f as ReplayData?
                // Refresh the displayed replay tracks whenever the main replay dataset changes.
                Logger.debug("REPLAY || ReplayData observer called")

                val viewModel = fragment.viewModel
                val context = fragment.binding.root.context
                // A null ReplayData throws at the `!!`. The navigation arguments supply the
                // selected ids and colours passed along with the participant id.
                viewModel.updateTracks(
                    context,
                    replayData!!,
                    fragment.viewModel.participantId,
                    fragment.args.selection.participantIds,
                    fragment.args.selection.participantColors
                )

            }
            5 -> {
                val duration = f as Duration

                // Keep the seekbar range and visible min/max labels aligned with the current replay duration.
                val seekbar = fragment.binding.controls.seekbar as com.google.android.material.slider.Slider
                // Whole seconds only: a duration of 3725.6 s gives a valueTo of 3725.
                seekbar.valueTo = duration.toSeconds().toFloat()
                val selectedSeconds = fragment.viewModel.selectedTimeSecondsLive.value
                // A missing selected time counts as 0. A selection past the new end is pulled
                // back, so 4000 with a 3600 s duration sets the time to 3600 s.
                if ((selectedSeconds ?: 0) > duration.toSeconds()) {
                    Logger.debug("REPLAY || Select time called from seekBarMax")
                    fragment.viewModel.setTime(duration)
                }

                val controls = fragment.binding.controls

                controls.seekbarMin.text = Duration.ZERO.toDigitalTime()

                controls.seekbarMax.text = duration.toDigitalTime()
            }
            6 -> {
                val seconds = f as Int

                // Clamp the incoming time to the current maximum of the seekbar before moving the thumb.
                val seekbar = fragment.binding.controls.seekbar as com.google.android.material.slider.Slider
                // With valueTo at 3600, an incoming 4000 places the thumb at 3600, so it never
                // goes past the maximum.
                seekbar.value = minOf(seekbar.valueTo, seconds.toFloat())
            }
            else -> {
                val data = f as Duration?

                // Format the raw replay position as the visible playback progress label.
                val counter = fragment.binding.controls.counter

                // A null position throws at the `!!` before anything is formatted.
                counter.text = data!!.toDigitalTime()
            }
        }
    }
}
