/*
 * Handles clicks on the replay screen's controls, with the constructor's kind choosing the action
 * and the fragment supplying every piece of state. Kind 0 navigates up. Kind 1 stores the seekbar
 * position as the replay time and then opens full screen. Kind 2 lowers the speed and kind 3
 * toggles play and pause, while any other kind raises the speed. The speed and toggle branches
 * each log an analytics event.
 */
package app.replay

import android.view.View
import app.analytics.AnalyticsEvent
import com.google.android.material.slider.Slider
import app.navigation.navigateTo
import app.tracking.EventProperties
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment
import java.time.Duration

class ReplayClickListener(
    val f: JalmeLorFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> { f.navController.navigateUp() }
            1 -> {
                val viewModel = f.viewModel
                // The slider value is a float of seconds, and toLong truncates it, so 90.7 becomes
                // 90 seconds. The time is set before navigating away.
                val duration = Duration.ofSeconds((f.binding.controls.seekbar as Slider).value.toLong())
                viewModel.setTime(duration)
                navigateTo(R.id.action_jalmeLorOverview_to_jalmeLorFullScreen, f.navController)
            }
            2 -> {
                val speed = f.viewModel.decreasePointDensity()
                f.analytics.tracker.log(AnalyticsEvent("race_replay_click_speed_down", EventProperties(speed)))
            }
            3 -> {
                // The event name is chosen from playingLive before the toggle, and `== true`
                // treats a null value as not playing.
                if (f.viewModel.playingLive.value == true) {
                    f.analytics.tracker.log(AnalyticsEvent("race_replay_click_pause", EventProperties()))
                } else {
                    f.analytics.tracker.log(AnalyticsEvent("race_replay_click_play", EventProperties()))
                }
                val viewModel = f.viewModel
                if (viewModel.playing.value) {
                    viewModel.pause()
                } else {
                    viewModel.play()
                }
            }
            else -> {
                // The value returned by increasePointDensity is logged as the speed, in the same
                // way as the speed-down branch.
                val speed = f.viewModel.increasePointDensity()
                f.analytics.tracker.log(AnalyticsEvent("race_replay_click_speed_up", EventProperties(speed)))
            }
        }
    }

}
