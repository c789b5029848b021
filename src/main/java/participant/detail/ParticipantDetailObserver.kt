/*
 * Reacts to values observed for the participant detail bottom sheet. The index fixed at
 * construction decides how the untyped value is cast and used. Each index expects one value type,
 * and a mismatched type throws ClassCastException at the cast. Branches update views on the
 * fragment's binding, show alert dialogs, mount Compose content into dedicated compose views, or
 * navigate through the fragment's navigator. Several branches cast a Boolean but never read it, so
 * the upstream source alone decides when they fire.
 */
package participant.detail

import android.net.Uri
import android.view.View
import androidx.camera.core.c_2
import app.analytics.AnalyticsEvent
import app.event.EventTheme
import app.ui.compose.EventAlertDialog
import app.ui.helpers.CommonHelpers
import app.ui.util.navigateSafely
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.global.Feature
import app.tracking.ParticipantPassingInfo
import app.tracking._participantStats
import app.tracking.routeType
import s4.p1_2
import tracking.ParticipantParams

/**
 * Implements Function1 so that one instance per index can be passed wherever an (Any?) -> Unit
 * observer callback is expected.
 */
class ParticipantDetailObserver(
    private val fragment: ParticipantDetailBottomSheetFragment,
    private val index: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when(index) {
            0 -> {
                val loading = value as Boolean
                fragment.binding.profileStateButton.isLoading = loading
            }
            1 -> {
                // The destructuring cast is unchecked, so the element types are only verified when
                // the halves are used.
                val (participant, enabled) = value as Pair<Participant?, Boolean?>
                // When either half is null, nothing is updated, and the button and toggle keep
                // their previous state.
                if (participant == null || enabled == null) return

                fragment.binding.profileStateButton.apply {
                    isEnabled = enabled
                    // Visibility follows the LIVE_TRACKING feature flag and does not depend on the
                    // enabled value.
                    visibility = if (Feature.LIVE_TRACKING.isEnabled()) View.VISIBLE else View.GONE
                }

                fragment.binding.followToggle.apply {
                    isDisabledClickable = enabled
                    visibility = if (Feature.LIVE_TRACKING.isEnabled()) View.VISIBLE else View.GONE

                    // A null isFollowing counts as not following. For example, true shows the
                    // unfollow label with isChecked false, while false or null shows follow with
                    // isChecked true.
                    val isFollowing = participant.isFollowing == true
                    text = fragment.getString(
                        if (isFollowing) R.string.general_unfollow else R.string.general_follow
                    )
                    isChecked = !isFollowing
                    // A fresh listener is installed on every emission and captures that emission's
                    // enabled flag and participant, so clicks act on the most recent pair.
                    setOnClickListener(DetailClickListener(enabled, fragment, participant, 0))
                }
            }
            2 -> {
                // The flag is not consulted, and every emission opens a new dialog.
                val claimProfile = value as Boolean
                EventAlertDialog(fragment.requireContext(), 0).apply {
                    setIcon(
                        R.drawable.ic_profile,
                        EventTheme.primaryColor
                    )
                    setTitleRes(R.string.claim_participant_create_profile_dialog_title)
                    setMessageRes(R.string.claim_participant_create_profile_dialog_message)
                    setPositiveButtonRes(
                        R.string.general_create_profile,
                        ParticipantProfileClickListener(fragment, 0)
                    )
                    setNegativeButtonRes(R.string.general_cancel)
                    show()
                }
            }
            3 -> {
                // Navigation happens on every emission regardless of the flag. With no current
                // participant, a null start number is passed.
                val redirectToProfile = value as Boolean
                fragment.navigator.navigateSafely(
                    ActionProfileToProfileStartNumber(
                        fragment.viewModel.participantFlow.value?.startNumber
                    )
                )
            }
            4 -> {
                val loginWarning = value as Boolean
                // Joins the login and registration titles with a slash to label the positive
                // button.
                val loginRegistrationTitle = CommonHelpers.concatThreeStrings(
                    fragment.getString(R.string.login_title),
                    "/",
                    fragment.getString(R.string.registration_title)
                )
                EventAlertDialog(fragment.requireContext(), 0).apply {
                    setIcon(
                        R.drawable.ic_profile,
                        EventTheme.primaryColor
                    )
                    setTitleRes(R.string.login_to_continue)
                    setMessageRes(R.string.tracx_plus_not_logged_in_message)
                    // The plain-string setter is used here because the label is built at runtime
                    // rather than taken from a resource id.
                    setPositiveButton(
                        loginRegistrationTitle,
                        ParticipantProfileClickListener(fragment, 1)
                    )
                    setNegativeButtonRes(R.string.general_cancel)
                    show()
                }
            }
            5 -> {
                // Expects a non-null Participant. The show-on-map event is tracked first, then the
                // participant's id and raceId feed the navigation.
                val participant = value as Participant
                fragment.viewModel.analytics.tracker.track(
                    AnalyticsEvent(
                        "participant_detail_click_show_on_map",
                        ParticipantParams(participant.id)
                    )
                )
                fragment.navigator.navigateSafely(
                    c_2.h(
                        4,
                        participant.id,
                        participant.raceId
                    )
                )
            }
            6 -> {
                val hasHighestPBOnStartNumber = value as Boolean
                // Content is set only when the flag is true. A false value leaves whatever the
                // compose view already shows.
                if (hasHighestPBOnStartNumber) {
                    fragment.binding.highestPbComposeView.apply {
                        setViewCompositionStrategy(p1_2.b)
                        setContent {
                            AppTheme(true) {
                                ParticipantDetailPbSnackbar(fragment.requireContext())
                            }
                        }
                    }
                }
            }
            7 -> {
                val triggerWelcomeToTeamAction = value as Boolean
                // The same pattern as the PB snackbar: the welcome sheet is mounted into its own
                // compose view only on true.
                if (triggerWelcomeToTeamAction) {
                    fragment.binding.welcomeToTeamComposeView.apply {
                        setViewCompositionStrategy(p1_2.b)
                        setContent {
                            AppTheme(true) {
                                ParticipantDetailWelcomeToTeamBottomSheet(fragment.requireContext())
                            }
                        }
                    }
                }
            }
            8 -> {
                val profile = value as Profile?

                fragment.binding.thisIsMeButton.visibility = if (
                    profile != null
                    && !profile.isParticipantInEvent()
                    && Feature.PROFILE.isEnabled()
                ) View.VISIBLE
                else View.GONE
            }
            9 -> {
                // The emitted Long is the target participant id. The current participant id comes
                // from the fragment arguments.
                val pid = value as Long
                fragment.navigator.navigateSafely(
                    LinkedParticipantAction(
                        fragment.args.id,
                        pid
                    )
                )
            }
            10 -> {
                // Takes the same inputs as the linked case but builds the connected-participant
                // action instead.
                val pid = value as Long

                fragment.navigator.navigateSafely(
                    ConnectedParticipantAction(
                        fragment.args.id,
                        pid
                    )
                )
            }
            11 -> {
                val hasHighestMarathonCAT = value as Boolean
                // Mounted only on true, like the other compose-view branches.
                if (hasHighestMarathonCAT) {
                    fragment.binding.marathonCategoryComposeView.apply {
                        setViewCompositionStrategy(p1_2.b)
                        setContent {
                            AppTheme(true) {
                                MarathonCategoryOnStartNumberBottomSheet(fragment.requireContext())
                            }
                        }
                    }
                }
            }
            12 -> {
                // The flag is ignored, and every emission navigates to the download intervention
                // for the current participant.
                val triggerDownloadProfilePWAIntervention = value as Boolean
                fragment.navigator.navigateSafely(
                    DownloadProfileInterventionAction(
                        fragment.args.id
                    )
                )
            }
            13 -> {
                val setPublicCardAndShowComposeCheerButton = value as Boolean
                // The deep link is built by appending the participant id, and it goes through
                // navigate directly rather than navigateSafely.
                val uri = Uri.parse("tracx://compose_cheer/" + fragment.args.id)
                fragment.navigator.navigate(uri)
            }
            else -> {
                // Every index outside 0 to 13 lands here, so such an index must deliver a
                // ParticipantPassingInfo or null.
                val msg = value as ParticipantPassingInfo?
                // verify that the participant stats are not null
                if (msg?._participantStats == null) return
                fragment.binding.passingInfoComposeView.apply {
                    setViewCompositionStrategy(p1_2.b)
                    // set the composable content
                    setContent {
                        AppTheme(true) {
                            // The stats are read again inside the composable. The non-null
                            // assertion there depends on the earlier check having passed.
                            ParticipantPassingInfoBottomSheet(
                                routeType = msg.routeType,
                                participantSplitTime = msg._participantStats!!,
                            )
                        }
                    }
                }
            }
        }

    }

}
