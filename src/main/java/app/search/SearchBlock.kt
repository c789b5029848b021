package app.search

import app.searchevents.SearchEventsViewModel
import kotlin.coroutines.Continuation

/**
 * Declared nowhere in the sources; written from its caller, ActionDispatcher kind 27 (the event search's query
 * handler), which launches it as the search job of a query of 3 or more characters: the block searches [query]
 * with the view model. [completion] and [kind] are the compiled suspend lambda's continuation and selector.
 */
class SearchBlock(
    val viewModel: SearchEventsViewModel,
    val query: String,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = { viewModel.search(query) }

    /** Runs the search in the coroutine whose continuation is [p2] (the launch's receiver is [p1]). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
