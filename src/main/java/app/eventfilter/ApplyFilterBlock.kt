package app.eventfilter

import app.event.model.EventFilter
import kotlin.coroutines.Continuation

/**
 * Declared nowhere in the sources; written from its caller, ActionDispatcher kind 3 (a filter chosen for the
 * events screen), which launches it in the view model's scope: the block saves [filter] as the stored event
 * filter, so the screens that observe it follow. [completion] and [kind] are the compiled suspend lambda's
 * continuation and selector.
 */
class ApplyFilterBlock(
    val viewModel: EventFilterViewModel,
    val filter: EventFilter,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = { viewModel.eventFilterRepository.saveEventFilter(filter) }

    /** Runs the block in the coroutine whose continuation is [p2] (the launch's receiver is [p1]). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
