/*
 * Runs one of three suspend jobs, chosen by taskKind in run, using only the constructor arguments
 * that job needs. Kind 0 steps a replay view model's time forward once per display frame until the
 * replay end, then pauses. Kind 1 polls the recap video render status and updates the recap UI
 * state with either the ready video or an empty state and an error event. Any other kind posts a
 * notification for a push message and refreshes the unread badge count.
 */
package app.replay

import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.events.ErrorEvents
import app.logging.AppLog
import app.map.BadgeCounter
import app.dravero.DraveRoViewModel
import app.dravero.RecapEmptyState
import app.dravero.RecapVideoReady
import app.repository.EventSearchContinuation
import app.repository.NotificationSyncContinuation
import com.google.firebase.messaging.RemoteMessage
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import livedata.CoroutineExtensions
import nu.veldezo.event_core.feature.push.PushMessageService
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status
import java.time.Duration

/**
 * Suspend work for the race replay timer, the race recap video status poll
 * and the handling of incoming push messages.
 */
class MultiStateSuspendTask(
    private val taskKind: Int,
    private val replayViewModel: ReplayViewModel? = null,
    private val draveRoViewModel: DraveRoViewModel? = null,
    private val participantId: String? = null,
    private val backgroundVideoRes: String? = null,
    private val message: RemoteMessage? = null,
    private val pushService: PushMessageService? = null,
) {

    /**
     * Kind 0 needs replayViewModel, kind 1 needs draveRoViewModel, and any other kind needs
     * message and pushService; a missing one throws NullPointerException.
     */
    suspend fun run(scope: CoroutineScope) {
        when (taskKind) {
            0 -> runReplayTimer(replayViewModel!!, scope)
            1 -> runRecapVideo(draveRoViewModel!!, participantId, backgroundVideoRes)
            else -> handlePush(message!!, pushService!!)
        }
    }

    /** Advances the replay time once per frame until the end of the passings is reached. */
    private suspend fun runReplayTimer(vm: ReplayViewModel, scope: CoroutineScope) {
        // Length of one frame in milliseconds, measured between two frames
        val firstFrame = awaitFrame()
        // awaitFrame returns the frame time in nanoseconds, so the gap between two frames gives
        // the display frame length, truncated to whole milliseconds; at 60 Hz about 16.67 ms
        // becomes 16.
        val oneFrameNanos = Duration.ofNanos(awaitFrame() - firstFrame).toMillis()

        // Two frames have been awaited by now, so a cancelled scope stops here before any time is
        // changed.
        if (!scope.isActive) return

        var current = vm.currentTime.value
        var maxSeconds = vm.replayEndSeconds.first()

        while (current.toSeconds() < maxSeconds) {
            AppLog.logger.log("REPLAY || Select time called from speedFactor")
            // Each frame moves replay time by pointDensity frame-lengths; with pointDensity 10 and
            // 16 ms frames, replay time advances 160 ms per frame.
            vm.setTime(
                current.plusMillis(
                    vm.pointDensity.value * oneFrameNanos,
                ),
            )

            awaitFrame()
            if (!scope.isActive) {
                return
            }

            // Both values are read again on every frame, so a seek or a change of the replay end
            // made elsewhere takes effect on the next step.
            current = vm.currentTime.value
            maxSeconds = vm.replayEndSeconds.first()
        }

        // The end is reached only by leaving the loop; a cancelled scope returns early and skips
        // both the pause and the final time set.
        vm.pausePlayback()

        AppLog.logger.log("REPLAY || Select time called from timerJob isActive")
        // Sets the time to exactly the end, since the last step can go past maxSeconds by up to
        // one frame's advance.
        vm.setTime(Duration.ofSeconds(maxSeconds))
    }

    /** Polls the recap video render status every 5 seconds for at most 20 seconds. */
    private suspend fun runRecapVideo(vm: DraveRoViewModel, participantId: String?, backgroundVideoRes: String?) {
        // The deadline is 20 seconds from the call and the first poll comes after 5 seconds, so
        // polls run about 5 seconds apart until the deadline passes.
        val timeout = System.currentTimeMillis() + 20_000L
        delay(5_000L)

        while (System.currentTimeMillis() - timeout < 0L) {
            val response = CoroutineExtensions.call(EventSearchContinuation(vm.participantRepository, participantId, null, 0))
            // Any response that is not this type, or has another status, counts as not yet done
            // and the loop waits again.
            if ((CoroutineExtensions.dataOrNull(response) as? nu.veldezo.event_core.data.model.ParticipantDraveRoVideoRenderTaskResponse)?.status == "completed") {
                val videoId = vm.videoIdOf(backgroundVideoRes)
                // When no video id is found, the UI state is left unchanged but the poll still
                // stops without reporting an error.
                if (videoId != null) {
                    vm.mutableUiState.update { it.copy(videoState = RecapVideoReady(null, videoId)) }
                }
                return
            }
            delay(5_000L)
        }

        // Reached only when the deadline passes without a completed status.
        ErrorEvents.channel.trySend(NetworkError(null, R.string.error_downloading_video))
        vm.mutableUiState.update {
            it.copy(
                title = R.string.race_recap_title_available_title,
                subtitle = R.string.race_recap_title_available_subtitle,
                videoState = RecapEmptyState.INSTANCE,
            )
        }
    }

    /** Shows the notification for a push message and refreshes the unread count. */
    private suspend fun handlePush(message: RemoteMessage, service: PushMessageService) {
        AppLog.logger.log("Received notification with data: ${message.data}")
        val data = message.data
        val participant = withContext(Dispatchers.IO) {
            service.findParticipant(data)
        }

        // Participant categories use the participant id, or 0 when none was found; other known
        // categories get fixed negative ids, so a newer notification of the same category replaces
        // the older one.
        val notificationId = when (data["category"]) {
            "participant_started", "participant_finished",
            "participant_passed",
                -> participant?.id ?: 0L

            "article" -> -1L
            "general" -> -2L
            "official_results" -> -3L
            // Long.MIN_VALUE truncates to 0 in toInt() below, so missing and unknown categories
            // share id 0 with participant messages that have no participant.
            null -> Long.MIN_VALUE
            else -> Long.MIN_VALUE
        }

        val notification = PushMessageService.handleParticipantMessage(service, message, participant)
        // Below API 33 posting needs no runtime permission; from 33 on, POST_NOTIFICATIONS must be
        // granted (a result of 0 means granted).
        if (notification != null && (
                    Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(
                        service,
                        "android.permission.POST_NOTIFICATIONS"
                    ) == 0
                    )
        ) {
            NotificationManagerCompat.from(service).notify(notificationId.toInt(), notification)
        }

        // The unread count is fetched whether or not a notification was shown, and the badge
        // changes only on a successful result with data.
        val unreadResult = CoroutineExtensions.call(NotificationSyncContinuation(service.notificationsRepository, null, 0))
        if (unreadResult.status == Status.SUCCESS) {
            unreadResult.data?.let { BadgeCounter.update((it as nu.veldezo.event_core.data.model.NotificationsUnread).count) }
        }
    }
}
