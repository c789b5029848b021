/*
 * A LiveData observer that fills the during-race participant detail screen, with kind choosing its
 * role. With any kind other than 0, it takes a Participant and sets up the feature-gated buttons,
 * the start-time text, the data disclaimer, two Compose areas and the mibenix button. It also
 * registers a kind-0 observer on a status LiveData, once per view lifecycle owner. The kind-0
 * observer only writes each non-null String into the live-status text. Null values are ignored in
 * both roles.
 */
package app.participant

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import app.viewholder.FragmentClickListener

import com.mylaps.eventapp.maratoncdmxtelcel.R

import java.time.ZoneId
import java.time.format.DateTimeFormatter

import mv.j_2

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceStartType
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.global.Feature

import participant.detail.ParticipantDetailLoader
import participantactions.ParticipantAction

import s4.p1_2

import app.ui.util.showIfFeaturesEnabled

class ParticipantDetailObserver(
    val fragment: ParticipantDetailDuringFragment,
    val kind: Int
) : Observer<Any?> {

    /**
     * Holds the view lifecycle owner that the status observer was last registered for. It is
     * compared by identity, so a new fragment view registers a fresh observer while repeated
     * participant updates for the same view add no duplicates.
     */
    private var statusOwner: LifecycleOwner? = null

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                if (value == null) return
                // A non-null value that is not a String fails this cast with ClassCastException.
                fragment.binding.liveStatus.text = value as String
            }

            else -> {
                if (value == null) return
                with(fragment) {
                    val participant = value as Participant
                    // The live tracking button and link share the LIVE_TRACKING flag but receive
                    // different action objects.
                    binding.liveTrackingButton.showIfFeaturesEnabled(
                        arrayOf(Feature.LIVE_TRACKING),
                        true,
                        ParticipantClickAction(participant, this)
                    )
                    binding.liveTrackingLink.showIfFeaturesEnabled(
                        arrayOf(Feature.LIVE_TRACKING),
                        true,
                        ParticipantAction(participant, 4)
                    )
                    // Times are rendered in the device's zone; for example, a start at 07:05:00
                    // UTC on a device at UTC-6 shows 01:05:00.
                    binding.startTime.text = getString(
                        R.string.participant_detail_statistics_start_time,
                        participant.start.format(
                            DateTimeFormatter.ofPattern("HH:mm:ss")
                                .withZone(ZoneId.systemDefault())
                        )
                    )
                    binding.rankingsButton.showIfFeaturesEnabled(
                        arrayOf(Feature.RANKINGS),
                        true,
                        ParticipantClickAction(this, participant)
                    )
                    binding.dataDisclaimer.setText(
                        when (participant.race?.startType ?: RaceStartType.GUNTIME) {
                            RaceStartType.GUNTIME -> R.string.participant_detail_data_disclaimer_guntime
                            RaceStartType.CHIPTIME -> R.string.participant_detail_data_disclaimer_chiptime
                        }
                    )
                    if (statusOwner !== viewLifecycleOwner) {
                        statusOwner = viewLifecycleOwner
                        // The new observer is bound to viewLifecycleOwner, so LiveData stops
                        // delivering to it once that view is destroyed.
                        androidx.lifecycle.liveData(j_2.a, block = ParticipantDetailLoader(viewModel, null, 1))
                            .observe(viewLifecycleOwner, ParticipantDetailObserver(this, 0))
                    }
                    // Both Compose views use the same strategy and differ only in the
                    // DuringComposeContent variant passed in, 0 here and 1 below.
                    binding.primaryCompose.apply {
                        setViewCompositionStrategy(p1_2.b)
                        setContent(o3.c_2(DuringComposeContent(fragment, 0), true, -1986332453))
                    }
                    binding.secondaryCompose.apply {
                        setViewCompositionStrategy(p1_2.b)
                        setContent(o3.c_2(DuringComposeContent(fragment, 1), true, 143786328))
                    }

                    // Both the Feature flag and the participant must allow it; a null
                    // mibenixEnabled counts as off.
                    val isMibenixAvailable = Feature.MIBENIX.isEnabled && participant.mibenixEnabled == true
                    binding.mibenixButton.visibility = if (isMibenixAvailable) View.VISIBLE else View.GONE
                    // The listener is attached only while the button is visible; a hidden button
                    // keeps whatever listener it already had.
                    if (isMibenixAvailable) {
                        binding.mibenixButton.setOnClickListener(FragmentClickListener(1, this))
                    }
                }
            }
        }
    }
}
