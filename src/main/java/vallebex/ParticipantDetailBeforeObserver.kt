/*
 * Observes two kinds of values for the participant detail fragment, with mibenixFeatureEnabled
 * acting as a mode. In mode 0 each value is treated as a Duration and fed to TimeText with a
 * DaysLeftUpdater; any other mode treats it as a Participant. In participant mode it registers a
 * mode-0 observer against the fragment's view lifecycle, then shows and wires the cheer button
 * from the feature flag and the participant. Null values are ignored in both modes.
 */
package vallebex

import android.view.View
import androidx.lifecycle.m1_2
import androidx.lifecycle.v0_2
import androidx.compose.foundation.text.selection.e
import app.timeline.ClickHandler
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.global.Feature
import shared.LoadingStage
import util.TimeText
import java.time.Duration

class ParticipantDetailBeforeObserver(
    val tightenLineIndex: ParticipantDetailBeforeFragment,
    val mibenixFeatureEnabled: Int,
) :
    v0_2 {
    override fun b(value: Any?) {
        val fragment = tightenLineIndex
        when (mibenixFeatureEnabled) {
            0 ->
                if (value != null) {
                    val duration = value as Duration
                    duration.TimeText(
                        false,
                        DaysLeftUpdater(fragment, duration),
                    )
                }
            else ->
                if (value != null) {
                    val participant = value as Participant
                    // Runs on every non-null Participant, so each emission registers one more
                    // mode-0 observer.
                    m1_2.l(
                        mv.j_2.a,
                        LoadingStage(fragment.viewModel, null, 20),
                    )
                        .e(
                            fragment.viewLifecycleOwner,
                            ParticipantDetailBeforeObserver(fragment, 0),
                        )
                    // A null mibenixEnabled counts as disabled. The button is hidden unless both
                    // checks pass.
                    val cheerEnabled =
                        Feature.MIBENIX.isEnabled() &&
                            participant.mibenixEnabled == true
                    val sendCheerButton = fragment.binding.sendCheerButton
                    sendCheerButton.visibility = if (cheerEnabled) View.VISIBLE else View.GONE
                    // The listener is set only when the button is visible; hiding the button
                    // leaves any earlier listener in place.
                    if (cheerEnabled) {
                        sendCheerButton.setOnClickListener(
                            ClickHandler(
                                28,
                                fragment,
                            ),
                        )
                    }
                }
        }
    }
}
