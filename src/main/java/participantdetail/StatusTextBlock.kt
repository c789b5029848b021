package participantdetail

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Participant
import participant.detail.ParticipantDetailViewModel

/**
 * Written new (decision 1): the live page's status text, declared nowhere; written from its caller
 * (app.participant.ParticipantDetailObserver: `m1_2.l(j_2.a, StatusTextBlock(viewModel, null, 1))`, observed into
 * the live status line). A liveData block: once a second it emits the shown participant's elapsed race time
 * (Participant.formatElapsedTime), nothing while no participant is loaded. [kind] is the R8 selector (1 is the
 * only one built).
 */
class StatusTextBlock(
    private val viewModel: ParticipantDetailViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<LiveDataScope<Any?>, Continuation<Unit>, Any?> {

    override fun invoke(scope: LiveDataScope<Any?>, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run(scope) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run(scope: LiveDataScope<Any?>) {
        while (true) {
            val participant = viewModel.participantUi.value as Participant?
            if (participant != null) {
                scope.emit(participant.formatElapsedTime())
            }
            delay(1000L)
        }
    }
}
