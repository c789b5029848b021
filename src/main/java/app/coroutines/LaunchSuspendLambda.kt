// Written from its caller (app.coroutines.SuspendLambdaContinuation kind 23): the block launched in a view
// model's scope with a resolved id, `LaunchSuspendLambda(viewModel, id, null, kind)`. Kind 7 (the only kind named) hands
// the reference id to the participant link view model. The continuation slot is always null at the call.
package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import participant.ParticipantLinkViewModel

@Suppress("UNUSED_PARAMETER")
class LaunchSuspendLambda(
    @JvmField val target: Any,
    @JvmField val value: Long,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        when (kind) {
            7 -> (target as ParticipantLinkViewModel).linkedReferenceId.value = value
        }
        return Unit
    }
}
