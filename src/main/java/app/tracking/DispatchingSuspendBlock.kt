package app.tracking

import app.eventfilter.EventFilterViewModel
import app.network.dataOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written from its caller (app.ui.DispatchingThunk kind 12: DispatchingSuspendBlock(10, viewModel, next, null)
 * launched in the events list view model's scope); no class of that name stands in the sources. Kind 10 loads the
 * events page behind the [next] link and appends it to the view model's list (a failed load leaves it as it is).
 */
class DispatchingSuspendBlock(
    @JvmField val kind: Int,
    @JvmField val viewModel: EventFilterViewModel,
    @JvmField val next: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {

    private suspend fun run() {
        when (kind) {
            10 -> {
                val page = viewModel.eventRepository.getEventsPage(next).dataOrNull()
                if (page != null) viewModel.appendPage(page)
            }
            else -> throw IllegalStateException("DispatchingSuspendBlock: kind $kind is not in the sources")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
