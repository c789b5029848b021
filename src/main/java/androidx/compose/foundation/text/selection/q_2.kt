package androidx.compose.foundation.text.selection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Participant

/**
 * Written new (the R8-merged suspend lambda q_2, declared nowhere; written from its callers): the block that
 * the participant pages' once-a-second refresh runs on Dispatchers.Default. [kind] is the R8 selector:
 * 4: participant.detail.ParticipantDetailViewModel (PeriodicRefreshCoroutine) and 12: app.participant.ui.CompareViewModel
 * (CompareRefreshLambda) give the shown participant's estimated progress along the race (null without a
 * participant). Kind 14 is the chat queue's run that a survey save (EventTrackingTask mode 2) launches on its
 * app.chat.sync2.ChatServices after queueing the answers: it sends the queued survey answers as the SDK's queue
 * runner does (tasks.ServiceTimerTask.sendSurveyAnswers) and clears the services' running flag, so that the
 * next save launches it again.
 */
class q_2(
    @JvmField val target: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        4 -> ((target as participant.detail.ParticipantDetailViewModel).participantUi.value as Participant?)?.estimateProgress()
        12 -> ((target as app.participant.ui.CompareViewModel).participantState.value as Participant?)?.estimateProgress()
        14 -> (target as app.chat.sync2.ChatServices).let { services ->
            try {
                tasks.ServiceTimerTask.sendSurveyAnswers(services.queueItemDao, services.surveyService)
            } finally {
                services.isRunning = false
            }
        }
        else -> Unit
    }
}
