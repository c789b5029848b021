/*
 * Observes values for the participant detail bottom sheet. Variant 0 takes a Participant and
 * either fills the sheet or navigates away when the profile is locked. Every other variant takes a
 * ProgressState and moves the progress indicator. For an unlocked participant, the race state
 * picks the child fragment for the content container, which is swapped only when its class
 * changes. From DURING onwards the state compose view is also set.
 */
package participant.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import coil3.load
import com.mylaps.eventapp.maratoncdmxtelcel.R
import compose.CompositionStrategies
import model.ProgressState
import app.ui.util.navigateSafely
import dateofbirth.e
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragmentDirections
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.global.Feature

internal class ParticipantStateObserver(
    private val fragment: ParticipantDetailBottomSheetFragment,
    private val variant: Int,
) : Observer<Any?> {

    /**
     * Null values are ignored in both branches, so the views keep their last content.
     */
    override fun onChanged(value: Any?) {
        when (variant) {
            0 -> {
                if (value != null) {
                    // Unchecked cast: a variant 0 observer attached to a source of another type
                    // throws ClassCastException.
                    val participant = value as Participant
                    val profile = participant.profile
                    // Locked when the profile is private and not being followed
                    val isUnlocked = participant.isFollowing == true || profile == null || !profile.isPrivate
                    val startNumber = participant.startNumber
                    val participantState = participant.state
                    if (isUnlocked) {
                        // Unlocked, can show the details of the participant
                        val raceState = participantState.raceState
                        // A blank Fragment stands in when the container is empty. Its class never
                        // equals a detail fragment's class, so the first unlocked emission always
                        // commits.
                        val existingFragment = fragment.binding.contentContainer.getFragment<Fragment?>() ?: Fragment()
                        // The when over RaceState covers all three states. Each branch passes the
                        // host's participantId to the child.
                        val destFragment = when (raceState) {
                            RaceState.BEFORE -> ParticipantDetailBeforeFragment().apply {
                                arguments = Bundle().apply {
                                    putLong("participantId", fragment.args.participantId)
                                }
                            }
                            RaceState.DURING -> ParticipantDetailDuringFragment().apply {
                                arguments = Bundle().apply {
                                    putLong("participantId", fragment.args.participantId)
                                }
                            }
                            RaceState.AFTER -> ParticipantDetailAfterFragment().apply {
                                arguments = Bundle().apply {
                                    putLong("participantId", fragment.args.participantId)
                                }
                            }
                        }

                        // Avoid resetting the fragment if it's already the same type
                        val shouldUpdateFragment = destFragment::class != existingFragment::class
                        // Example: BEFORE then BEFORE keeps the current child and its arguments,
                        // with no transaction. BEFORE then DURING replaces the child with
                        // animation.
                        if (shouldUpdateFragment) {
                            fragment.childFragmentManager.commit {
                                setCustomAnimations(
                                    R.animator.nav_default_enter_anim,
                                    R.animator.nav_default_exit_anim,
                                    R.animator.nav_default_pop_enter_anim,
                                    R.animator.nav_default_pop_exit_anim,
                                )
                                replace(R.id.content, destFragment)
                            }
                        }

                        // The compose view should not show the state or timestamp before the event has started.
                        // After the event has started we want to keep showing the state and timestamp, even after finishing the event.
                        if (participantState.raceState != RaceState.BEFORE) {
                            val currentRaceState = participantState.raceState
                            // setContent runs again on every non-BEFORE emission, replacing the
                            // composition with the race state captured at that moment.
                            fragment.binding.stateComposeView.apply {
                                setViewCompositionStrategy(CompositionStrategies.viewStrategy)
                                setContent {
                                    AppTheme {
                                        ParticipantStateInfo(
                                            raceState = currentRaceState,
                                            viewModel = fragment.viewModel,
                                        )
                                    }
                                }
                            }
                        }

                        // Initials are set on every emission. The avatar branch below can hide
                        // them but never shows them again.
                        fragment.binding.initials.text = participant.getInitials()
                        fragment.binding.name.text = participant.getFullName()

                        if (profile != null) {
                            val avatarUrl = profile.avatarUrl
                            // The avatar loads only when the profile has a URL. Otherwise the
                            // initials remain as the visible fallback.
                            if (avatarUrl != null) {
                                fragment.binding.avatar.load(avatarUrl)
                                fragment.binding.initials.visibility = View.GONE
                            }
                        }

                        Feature.LIVE_TRACKING.applyIfEnabled {
                            fragment.showLiveTracking(participant)
                        }
                        // A null or empty start number hides the container. The text is still
                        // assigned either way.
                        fragment.binding.startNumberContainer.visibility =
                            if (startNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                        fragment.binding.startNumber.text = startNumber
                    } else {
                        // canBeFollowed must be exactly false to take this path, so null is
                        // treated like true. A container that already holds a child also leads to
                        // e() instead of the follow screen.
                        if (fragment.binding.contentContainer.getFragment<Fragment?>() != null || participant.canBeFollowed == false) {
                            fragment.navController.e()
                        } else {
                            // The follow destination gets the participant's own id, not the id
                            // from the fragment arguments.
                            val action = ParticipantDetailBottomSheetFragmentDirections.actionParticipantDetailBottomSheetFragmentToFragmentFollow(participant.id)
                            fragment.navController.navigateSafely(action)
                        }
                    }

                    // Runs for every non-null participant, whether locked or unlocked, and after
                    // any navigation above.
                    Feature.MIBENIX.applyIfEnabled {
                        fragment.bindMibeNix(participant)
                    }
                }
            }
            else -> {
                if (value != null) {
                    // Any variant other than 0 lands here. The value must be a ProgressState, and
                    // toInt drops any fractional part of progress.
                    fragment.binding.progressIndicator.setProgress((value as ProgressState).progress.toInt())
                }
            }
        }
    }
}
