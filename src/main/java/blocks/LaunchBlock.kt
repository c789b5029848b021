package blocks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import savedevents.SavedEventsViewModel

/**
 * Declared nowhere in the sources; written from its caller (app.forgotpassword.SwitchProvider kind 18, the saved
 * events list's load-more): a view model's launch block, kind picks the body. Kind 2: the saved events page at the
 * [argument] link is loaded. The completion is the continuation R8's lambda carried.
 */
class LaunchBlock(
    @JvmField val kind: Int,
    @JvmField val viewModel: Any?,
    @JvmField val argument: Any?,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        when (kind) {
            2 -> (viewModel as SavedEventsViewModel).loadMore(argument as String)
            else -> throw IllegalStateException("no launch block of kind $kind")
        }
    }
}
