package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchBlock

/**
 * Written new: launches a SuspendLambdaContinuation as a coroutine block. R8 compiled the block as this
 * Function2 of scope and continuation, which is what a `suspend CoroutineScope.() -> Unit` is at run time;
 * callers (SelfieViewModel) pass it to launch as the compiled app did.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(context: CoroutineContext = EmptyCoroutineContext, block: SuspendLambdaContinuation): Job =
    launchBlock(context, block = block as suspend CoroutineScope.() -> Unit)
