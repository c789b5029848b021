package shared

import androidx.lifecycle.LiveDataScope
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import participant.detail.ParticipantDetailViewModel

/**
 * Written new from its caller (declared nowhere): the liveData block (kind 20) of the participant page's countdown to
 * the start. Every second it emits the time left until the start of the view model's race (negative once started);
 * nothing is emitted while the race is not loaded. The continuation argument is the suspend-lambda copy's completion
 * (always null from the caller).
 */
class LoadingStage(
    val viewModel: ParticipantDetailViewModel,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<LiveDataScope<Any?>, Continuation<Unit>, Any?> {

    override fun invoke(scope: LiveDataScope<Any?>, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { countdown(scope) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun countdown(scope: LiveDataScope<Any?>) {
        while (true) {
            val start = (viewModel.race.value as nu.veldezo.event_core.data.model.Race?)?.start
            if (start != null) scope.emit(Duration.between(ZonedDateTime.now(start.zone), start))
            delay(1000L)
        }
    }
}
