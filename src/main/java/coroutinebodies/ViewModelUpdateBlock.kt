package coroutinebodies

import app.mibenix.MibenixViewModel
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import nu.veldezo.event_core.data.model.MessageVisibility

/**
 * Declared nowhere in the sources; written from its caller (ReceiverFunction kind 13, the cheer message's
 * visibility action): switches the message [messageId] from its [visibility] to the other one. Kind 7 is the only
 * kind called. The completion is the continuation R8's lambda carried.
 */
class ViewModelUpdateBlock(
    @JvmField val viewModel: MibenixViewModel,
    @JvmField val messageId: UUID,
    @JvmField val visibility: MessageVisibility,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        val next = if (visibility == MessageVisibility.PUBLIC) MessageVisibility.PRIVATE else MessageVisibility.PUBLIC
        viewModel.updateMessageVisibility(messageId, next)
    }
}
