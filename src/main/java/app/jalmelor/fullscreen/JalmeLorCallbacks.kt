/*
 * Handles callbacks for the full-screen replay fragment, choosing its behaviour from a kind code
 * fixed at construction. Kind 0 runs once the map is ready: it aligns the bottom sheet offset with
 * the map's layout and registers the observers, one of which is another instance of this class
 * with kind 1 that rebuilds tracks on new graph data. The other kinds update the controls sheet:
 * sheet state and button colours, seek bar range and position, elapsed counter, pager contents,
 * play or pause, speed buttons, and a back-press step. Most branches read the fragment's binding,
 * so calls must come while its view exists.
 */
package app.jalmelor.fullscreen

import android.content.res.ColorStateList
import android.widget.LinearLayout
import app.chat.sync2.ShowService
import app.colors.ColorResources
import app.forgotpassword.ObserverFunctionAdapter
import com.google.android.gms.maps.GoogleMap
import app.replay.ReplayObserver
import app.replay2.ReplayData
import app.ui.binding.PlayerControlsBinding
import app.ui.util.formatDurationText
import app.util.ThemeAttributes
import app.util9.resolveThemeAttribute
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mylaps.eventapp.maratoncdmxtelcel.R
import java.time.Duration
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment

class JalmeLorCallbacks(
        private val fragment: JalmeLorFullScreenFragment,
        private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val map = p1 as GoogleMap
                val mapView = fragment.binding.map
                // With a finished layout the offset is computed now; otherwise a layout listener
                // defers it until measuredHeight and the sheet's y are settled.
                if (mapView.isLaidOut && !mapView.isLayoutRequested) {
                    fragment.updateSheetOffset(
                            mapView.measuredHeight,
                            (fragment.binding.controlsBottomSheet.root as LinearLayout).y,
                    )
                } else {
                    mapView.addOnLayoutChangeListener(
                            MapLayoutListener(
                                    0,
                                    fragment,
                            ),
                    )
                }
                // Every observer is tied to the view lifecycle owner, so it stops when the
                // fragment's view is destroyed.
                fragment.replayViewModel.raceLiveData.observe(
                        fragment.viewLifecycleOwner,
                        ReplayObserver(
                                1,
                                fragment,
                                map,
                        ),
                )
                // Graph data updates are routed through a new kind-1 instance of this same class.
                fragment.replayViewModel.lineGraphData.observe(
                        fragment.viewLifecycleOwner,
                        ObserverFunctionAdapter(
                                JalmeLorCallbacks(
                                        fragment,
                                        1,
                                ),
                                11,
                        ),
                )
                // Both selection observers use JalmeLorMapCallbacks, whose constructor argument
                // order picks its kind: fragment first centres the camera, map first toggles the
                // insets listener.
                fragment.replayViewModel.selectedParticipantLive.observe(
                        fragment.viewLifecycleOwner,
                        ObserverFunctionAdapter(
                                JalmeLorMapCallbacks(
                                        fragment,
                                        map,
                                ),
                                11,
                        ),
                )
                fragment.replayViewModel.selectedParticipantLive.observe(
                        fragment.viewLifecycleOwner,
                        ObserverFunctionAdapter(
                                JalmeLorMapCallbacks(
                                        map,
                                        fragment,
                                ),
                                11,
                        ),
                )
                return
            }
            1 -> {
                val replayData = p1 as ReplayData
                // Rebuilds tracks from the new data, the current participant ID, and the shared
                // view model's selection and track map.
                fragment.replayViewModel.updateTracks(
                        fragment.binding.root.context,
                        replayData,
                        fragment.replayViewModel.participantId,
                        fragment.sharedViewModel.value.state.selection,
                        fragment.sharedViewModel.value.state.trackMap,
                )
                return
            }
            2 -> {
                val oldState = p1 as Int
                // The received state is applied to the sheet behaviour before the button colours
                // are chosen from it.
                fragment.bottomSheetBehavior.state = oldState
                val button = fragment.binding.controlsButton
                val context = button.context
                // Starts from a fixed fallback colour, replaced below when the theme resolves
                // colorOnBackground.
                var colorStateList: ColorStateList? = ColorStateList.valueOf(-16711936)
                val colorOnBackgroundRes =
                        ThemeAttributes.resolve(
                                context,
                                R.attr.colorOnBackground,
                        )
                // A resolved attribute with a resource ID is loaded as a colour state list; one
                // with ID 0 holds a literal colour in its data field instead.
                if (colorOnBackgroundRes != null) {
                    val resId = colorOnBackgroundRes.resourceId
                    if (resId != 0) {
                        colorStateList = ColorResources.getColorStateList(context, resId)
                    } else {
                        colorStateList = ColorStateList.valueOf(colorOnBackgroundRes.data)
                    }
                }
                var finalColorStateList = colorStateList ?: ColorStateList.valueOf(-16711936)
                val context3 = button.context
                val storeViewModel = ColorStateList.valueOf(
                        resolveThemeAttribute(
                                context3,
                                R.attr.backgroundColor,
                        ),
                )
                // Colors are swapped while the sheet is hidden (state 5)
                button.imageTintList = (if (oldState == 5) storeViewModel else finalColorStateList)
                // For any state other than 5 the icon gets colorOnBackground and the button fill
                // gets backgroundColor; for 5 the two are reversed.
                if (oldState != 5) {
                    finalColorStateList = storeViewModel
                }
                button.backgroundTintList = finalColorStateList
                return
            }
            3 -> {
                val duration = p1 as Duration
                // The seek bar maximum becomes the duration in whole seconds, so 90.5 seconds
                // gives 90.0.
                val seekBar = (fragment.binding.controlsBottomSheet.controls as PlayerControlsBinding).seekbar as com.google.android.material.slider.Slider
                seekBar.valueTo = duration.seconds.toFloat()
                // A missing current time counts as 0; a time past the new end is clamped back to
                // the duration.
                val time = fragment.replayViewModel.selectedTimeSecondsLive.value ?: 0
                if (time > duration.seconds) {
                    fragment.replayViewModel.setTime(duration)
                }
                val playerControls = fragment.binding.controlsBottomSheet.controls as PlayerControlsBinding
                playerControls.seekbarMin.text = formatDurationText(Duration.ZERO)
                playerControls.seekbarMax.text = formatDurationText(duration)
                return
            }
            4 -> {
                val time = p1 as Int
                val seekBar = (fragment.binding.controlsBottomSheet.controls as PlayerControlsBinding).seekbar as com.google.android.material.slider.Slider
                // Clamped to valueTo, so a time of 120 on a 90-second range sets 90 instead of
                // going past the slider's maximum.
                seekBar.value = minOf(seekBar.valueTo, time.toFloat())
                return
            }
            5 -> {
                val duration = p1 as Duration
                val counter = (fragment.binding.controlsBottomSheet.controls as PlayerControlsBinding).counter
                counter.text = formatDurationText(duration)
                return
            }
            6 -> {
                // The pair carries the participant list and the animation speed; the speed is set
                // on the adapter before the list is submitted.
                val speed = p1 as Pair<*, *>
                val adapter = fragment.pagerAdapter.value
                val participants = speed.first as List<*>
                val animationSpeed = (speed.second as Number).toDouble()
                adapter.speed = animationSpeed
                adapter.submitList(participants)
                // A null isPlayingLive counts as not playing, so jobs are also cancelled before
                // any value has arrived.
                if (fragment.replayViewModel.isPlayingLive.value != true) {
                    // Cancel the adapter's running jobs while not playing
                    val pagerAdapter = fragment.pagerAdapter.value
                    val iterator = pagerAdapter.jobs.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().cancel(null)
                    }
                    // Clearing after cancelling leaves the adapter holding no references to
                    // finished jobs.
                    pagerAdapter.jobs.clear()
                }
                return
            }
            7 -> {
                val state = p1 as Boolean
                val playerControls = fragment.binding.controlsBottomSheet.controls as PlayerControlsBinding
                val playPauseButton = playerControls.playPauseButton as com.google.android.material.button.MaterialButton
                playPauseButton.setIconResource(if (state) R.drawable.ic_pause else R.drawable.ic_play)
                playPauseButton.setText(if (state) R.string.general_pause else R.string.general_play)
                // Playing restarts the timer and pausing cancels playback; the icon and label are
                // switched first for the same flag.
                if (state) {
                    fragment.replayViewModel.restartTimer()
                } else {
                    fragment.replayViewModel.cancelPlayback()
                }
                return
            }
            8 -> {
                val time = p1 as Int
                val playerControls = fragment.binding.controlsBottomSheet.controls as PlayerControlsBinding
                val slowButton = playerControls.slowButton as com.google.android.material.button.MaterialButton
                val fastButton = playerControls.fastButton as com.google.android.material.button.MaterialButton
                // Labels show the neighbouring speeds: for 8 slow shows 4 and fast 16; for 1 slow
                // shows 1 and is disabled; for 256 fast shows 256 and is disabled. Halving uses
                // integer division, so 3 gives 1.
                slowButton.text = fragment.getString(
                        R.string.race_replay_speed,
                        (maxOf(1, time / 2)).toString(),
                )
                // Disabled speed buttons are also dimmed to half alpha.
                slowButton.isEnabled = time > 1
                slowButton.setAlpha(
                        if (slowButton.isEnabled) 1.0f else 0.5f,
                )
                fastButton.text = fragment.getString(
                        R.string.race_replay_speed,
                        (minOf(256, time * 2)).toString(),
                )
                fastButton.isEnabled = time < 256
                fastButton.setAlpha(
                        if (fastButton.isEnabled) 1.0f else 0.5f,
                )
            }
            else -> {
                val showService = p1 as ShowService
                // Back press hides the sheet first
                if (fragment.bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                    // Hides the sheet by writing to the shared view model's state flow rather than
                    // the behaviour directly; only an already hidden sheet reaches
                    // setPlaybackDuration.
                    fragment.fullScreenViewModel.value.sheetState.value = BottomSheetBehavior.STATE_HIDDEN
                } else {
                    fragment.setPlaybackDuration()
                }
            }
        }
    }
}
