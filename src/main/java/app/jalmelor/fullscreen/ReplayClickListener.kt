/*
 * Runs one action on the full-screen replay fragment for each click, chosen by the click id fixed
 * when the listener is built. Id 0 sets the playback duration, id 1 shows or hides the bottom
 * sheet, id 2 lowers and any id outside 0 to 3 raises point density, and id 3 toggles playback.
 * The density and playback actions also send an analytics event.
 */
package app.jalmelor.fullscreen

import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.properties.EventProperties
import com.google.android.material.bottomsheet.BottomSheetBehavior
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment

class ReplayClickListener(private val fragment: JalmeLorFullScreenFragment, private val clickId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickId) {
            0 -> fragment.setPlaybackDuration()
            // Any sheet state other than hidden, whether expanded or collapsed, requests hidden;
            // only a hidden sheet requests expanded.
            1 -> fragment.fullScreenViewModel.value.sheetState.n(
                null,
                if (fragment.bottomSheetBehavior.N != BottomSheetBehavior.STATE_HIDDEN) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_EXPANDED)

            2 -> {
                // The value that decreasePointDensity returns becomes the event's properties.
                val result = fragment.replayViewModel.decreasePointDensity()
                fragment.analytics.tracker.track(
                    AnalyticsEvent(
                        "race_replay_detail_click_speed_down",
                        EventProperties(result),
                    ),
                )
            }

            3 ->
                {
                    // The event is sent before the toggle, so it shows the state at the time of
                    // the click; a null value counts as not playing and logs play.
                    if (fragment.replayViewModel.isPlayingLive.d() == true) {
                        fragment.analytics.tracker.track(
                            AnalyticsEvent("race_replay_detail_click_pause", EventProperties()),
                        )
                    } else {
                        fragment.analytics.tracker.track(
                            AnalyticsEvent("race_replay_detail_click_play", EventProperties()),
                        )
                    }

                    val viewModel = fragment.replayViewModel

                    // Toggle the playback state within the viewmodel
                    if (viewModel.isPlayingFlow.value) viewModel.pausePlayback() else viewModel.resumePlayback()
                }

            else -> {
                // Any id that is not 0 to 3 comes here, not only 4.
                val result = fragment.replayViewModel.increasePointDensity()
                fragment.analytics.tracker.track(
                    AnalyticsEvent(
                        "race_replay_detail_click_speed_up",
                        EventProperties(result),
                    ),
                )
            }
        }
    }
}
