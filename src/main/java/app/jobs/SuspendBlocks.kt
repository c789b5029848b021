package app.jobs

import app.searchevents.SearchEventsViewModel
import kotlin.coroutines.Continuation

/**
 * Declared nowhere in the sources; written from its caller, ActionDispatcher kind 27 (the event search's query
 * handler), which launches SuspendBlocks(viewModel, null, 7) as the job of an empty query: kind 7 clears the
 * results (the view model's search of ""). [completion] is the compiled suspend lambda's continuation.
 */
class SuspendBlocks(
    val viewModel: SearchEventsViewModel,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = { viewModel.search("") }

    /** Runs the block in the coroutine whose continuation is [p2] (the launch's receiver is [p1]). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
