/*
 * Runs one no-argument action, chosen by caseIndex, against the receiver held by
 * FunctionReferenceImpl. Each case first casts the receiver to the type it expects, so a receiver
 * of the wrong type throws ClassCastException. The actions include stopping and restarting GPS,
 * purchase refresh, tracking an analytics event before navigating or popping, profile clipboard
 * copies, and sending cheer messages. Two pairs of cases share one player state: 7 with 8 and 13
 * with 14. The first case of each pair builds a muted, looping ExoPlayer only when the state is
 * empty, and the second releases that player and empties the state again.
 */
package app.tracking

import android.app.Application
import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import app.cheer.ActionParticipantSendCheerMessageToParticipantSendCheerMessageSent
import app.chat2.ConversationViewModel
import app.chat2.selectedDestination
import app.clipboard.copyToClipboard
import app.actions.ProfileAction as DefaultCallback
import app.tracking.GpsDialogClickListener as TrackingMapListener
import app.dialog.EventAlertDialogBuilder
import app.analytics.AnalyticsEvent
import app.extensions.navigateTo
import app.ui.util.navigateSafely
import mireria.EventOverviewViewModel
import app.participant.ActionParticipantDetailToRecap
import participant.detail.ParticipantDetailViewModel
import app.billing.PurchaseViewModel
import app.profile.MibenixTo
import app.profile.PhotoSourceListener
import app.profile2.ProfileViewModel
import app.learnmore.RecapViewModel
import app.tracker.EventParameters
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participant_detail.cheermessage.ParticipantSendCheerMessageFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.plus.subscribe.learnmore.TracxPlusLearnMoreFragment
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * All constructor parameters except caseIndex go straight to FunctionReferenceImpl. The receiver
 * passed here is the object that every case casts and acts on.
 */
class ReceiverActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?>, reflect.FunctionRef {

    /**
     * Any caseIndex not listed, including negatives and values above 28, falls to the else branch.
     * That branch treats the receiver as a ParticipantSendCheerMessageFragment.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // TrackingMapFragment
            0 -> (receiver as TrackingMapFragment).stopLocationUpdates()
            // Case 1 performs exactly the same stop as case 0.
            1 -> (receiver as TrackingMapFragment).stopLocationUpdates()
            2 -> {
                val fragmentVal = receiver as TrackingMapFragment
                val context: Context = fragmentVal.requireContext()
                val dialog = EventAlertDialogBuilder(context, 0)
                dialog.setIcon(R.drawable.ic_reset, null)
                dialog.setTitleRes(R.string.restart_gps_dialog_title)
                dialog.setMessageRes(R.string.restart_gps_dialog_message)
                // The restart action sits on the negative button and cancel on the positive one. A
                // restart click is handled by the TrackingMapListener built for this fragment.
                dialog.setNegativeButtonRes(R.string.general_restart, TrackingMapListener(fragmentVal, 5))
                dialog.setPositiveButtonRes(R.string.general_cancel)
                dialog.show()
            }
            // PurchaseViewModel
            3 -> (receiver as PurchaseViewModel).refreshAccessRights()
            4 -> {
                val fragmentVal = receiver as PurchaseViewModel
                fragmentVal.analytics.tracker.trackEvent(AnalyticsEvent("tracx_plus_info_click_get", EventParameters()))
                // This case only records the click and raises the loading flag. It starts nothing
                // else itself.
                fragmentVal.setLoading(true)
            }
            // TracxPlusSubscribeFragment
            5 -> {
                val fragmentVal = receiver as TracxPlusSubscribeFragment
                fragmentVal.analytics.tracker.trackEvent(AnalyticsEvent("tracx_plus_payment_click_learn_more", EventParameters()))

                // The learn-more click is tracked before navigation, so the event is recorded even
                // if the navigation does not happen.
                navigateSafely(
                    R.id.action_tracxPlusSubscribe_to_learnMore,
                    fragmentVal.navController,
                )
            }
            // ParticipantDetailBottomSheetFragment
            6 -> (receiver as ParticipantDetailBottomSheetFragment).navController.navigateTo(
                ActionParticipantDetailToRecap(
                    (receiver as ParticipantDetailBottomSheetFragment).args.participantId
                )
            )
            // ParticipantDetailViewModel
            7 -> {
                val viewModel = receiver as ParticipantDetailViewModel
                val context: Application = viewModel.context
                val playerState = viewModel.mutableShareState
                // Building only while the state is null means repeated calls keep a single player
                // instead of stacking new ones. After case 8 has cleared the state, the next call
                // builds a fresh player.
                if (playerState.value == null) {
                    // Builds a player for the raw video resource
                    val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(viewModel.recapVideoResId))
                    val dataSource = RawResourceDataSource(context)
                    // Opening the source sets dataSource.uri, which the MediaItem below is built
                    // from. Without this step the item would have no URI.
                    dataSource.open(dataSpec)
                    // Constant-bitrate seeking lets the extractor seek in files that carry no seek
                    // table, by assuming a constant bitrate.
                    val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
                    // The factory hands out the same already-opened source every time it is asked.
                    val dataSourceFactory = DataSource.Factory { dataSource }
                    val mediaItem = MediaItem.Builder().setUri(dataSource.uri).build()
                    val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .createMediaSource(mediaItem)
                    val player = ExoPlayer.Builder(context).build()
                    player.setMediaSource(mediaSource)
                    player.prepare()
                    // The video loops forever, starts as soon as it is ready, and plays muted.
                    player.repeatMode = Player.REPEAT_MODE_ALL
                    player.playWhenReady = true
                    player.volume = 0f
                    // Storing the player last publishes it to observers only after it has been
                    // fully configured.
                    playerState.value = player
                }
            }
            8 -> {
                val playerState = (receiver as ParticipantDetailViewModel).mutableShareState
                // The player is released before the state is cleared so its resources are freed.
                // The safe call makes this a no-op when no player exists.
                playerState.value?.release()
                playerState.value = null
            }
            9 -> (receiver as ParticipantDetailViewModel).onUnlock()
            // ParticipantDetailBottomSheetFragment
            10 -> (receiver as ParticipantDetailBottomSheetFragment).onUnlockPlusClick()
            // Case 11 performs exactly the same action as case 10.
            11 -> (receiver as ParticipantDetailBottomSheetFragment).onUnlockPlusClick()
            // TracxPlusLearnMoreFragment
            12 -> {
                val fragmentVal = receiver as TracxPlusLearnMoreFragment
                fragmentVal.analytics.tracker.trackEvent(AnalyticsEvent("tracx_plus_payment_click_close", EventParameters()))
                // After the close click is tracked, popping the back stack leaves the learn-more
                // screen.
                fragmentVal.navController.popBackStack()
            }
            // RecapViewModel
            13 -> {
                val viewModel = receiver as RecapViewModel
                val context: Context = viewModel.context
                val playerState = viewModel.videoPlayer
                // This follows the same rule as case 7: a player is built only while videoPlayer
                // is empty. Case 14 releases it and clears the state.
                if (playerState.value == null) {
                    // Builds a player for the raw video resource
                    val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(viewModel.videoResId))
                    val dataSource = RawResourceDataSource(context)
                    dataSource.open(dataSpec)
                    val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
                    val dataSourceFactory = DataSource.Factory { dataSource }
                    val mediaItem = MediaItem.Builder().setUri(dataSource.uri).build()
                    val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .createMediaSource(mediaItem)
                    val player = ExoPlayer.Builder(context).build()
                    player.setMediaSource(mediaSource)
                    player.prepare()
                    player.repeatMode = Player.REPEAT_MODE_ALL
                    player.playWhenReady = true
                    player.volume = 0f
                    // The state is set only after prepare and configuration, so observers never
                    // see a half-built player.
                    playerState.value = player
                }
            }
            14 -> {
                val playerState = (receiver as RecapViewModel).videoPlayer
                playerState.value?.release()
                // The state is cleared after release so that the next case 13 call rebuilds the
                // player.
                playerState.value = null
            }
            // MireRiaFragment
            15 -> {
                val fragmentVal = receiver as MireRiaFragment
                // Unlike the other navigating cases, this one tracks no analytics event before
                // navigating.
                navigateSafely(
                    R.id.action_events_overview_to_countryListFragment,
                    fragmentVal.navController,
                )
            }
            // EventOverviewViewModel
            16 -> (receiver as EventOverviewViewModel).onBackClicked()
            // ProfileViewModel
            17 -> {
                val profileViewModel = receiver as ProfileViewModel
                profileViewModel.analytics.tracker.trackEvent(AnalyticsEvent("profile_click_show_qr", EventParameters()))
                // The event is tracked first, and then the account value is copied to the
                // clipboard.
                copyToClipboard(profileViewModel.account)
            }
            18 -> {
                val profileViewModel = receiver as ProfileViewModel
                profileViewModel.analytics.tracker.trackEvent(AnalyticsEvent("profile_click_join_mibenix", EventParameters()))
                // A MibenixTo is posted only when both the profile and its participant are loaded.
                // The event is still tracked when nothing is posted.
                profileViewModel.profileLiveData.value?.participant?.let {
                    profileViewModel.eventFlowBus.value = MibenixTo(it.id)
                }
            }
            19 -> (receiver as ProfileViewModel).onSettingsClick()
            20 -> (receiver as ProfileViewModel).onLogoutClick()
            // EventProfileFragment
            21 -> {
                val fragmentVal = receiver as EventProfileFragment
                val context: Context = fragmentVal.requireContext()
                val dialog = EventAlertDialogBuilder(context, 0)
                dialog.setFirstActionRes(R.string.take_photo, PhotoSourceListener(fragmentVal, 1))
                dialog.setSecondActionRes(R.string.choose_from_gallery, PhotoSourceListener(fragmentVal, 0))
                dialog.setPositiveButtonRes(R.string.cancel)
                dialog.show()
            }

            // Cases 22 and 23 copy a single ProfileViewModel field to the clipboard and track
            // nothing.
            22 -> copyToClipboard((receiver as ProfileViewModel).profileLoad)
            23 -> copyToClipboard((receiver as ProfileViewModel).session)
            24 -> {
                val v = receiver as ProfileViewModel
                v.analytics.tracker.trackEvent(AnalyticsEvent("profile_click_connect_start_number", EventParameters()))
                // This case tracks the connect click and then copies signOut to the clipboard.
                copyToClipboard(v.signOut)
            }
            // The profile load is requested first with false and DefaultCallback(3), and
            // trackSignedIn is called right after that request returns.
            25 -> {
                (receiver as ProfileViewModel).loadProfile(false, DefaultCallback(3))
                (receiver as ProfileViewModel).trackSignedIn()
            }
            // Clears the last posted value, such as a MibenixTo from case 18.
            26 -> (receiver as ProfileViewModel).eventFlowBus.value = null
            // ConversationViewModel
            27 -> {
                val f = receiver as ConversationViewModel
                // The state is read before sendMessage runs, so the analytics receive the
                // destination name and message text that are about to be sent.
                f.analytics.trackSendCheerMessage(
                    f.uiStateFlow.value.selectedDestination.name,
                    f.uiStateFlow.value.message
                )
                f.sendMessage()
            }
            // ParticipantSendCheerMessageFragment
            28 -> {
                val fragmentVal = receiver as ParticipantSendCheerMessageFragment
                val participantId = fragmentVal.args.participantId
                // The sent-confirmation screen receives the same participantId that this fragment
                // was opened with.
                fragmentVal.navController.navigateTo(
                    ActionParticipantSendCheerMessageToParticipantSendCheerMessageSent(participantId),
                )
            }
            else -> (receiver as ParticipantSendCheerMessageFragment).navController.popBackStack()
        }
        // Every case, the else branch included, returns Unit, as Function0<Any?> requires a value.
        return Unit
    }
}
