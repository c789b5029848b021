package app.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The context the compare screen's liveData { } blocks are built with (ActionHandler kind 3): the builder's
 * default, no extra elements (liveData itself runs the block on the main dispatcher).
 */
val MainContext: CoroutineContext = EmptyCoroutineContext
