package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts a compiled suspend lambda (a SuspendLambda of arity 2 that the decompiled sources build by hand, such
 * as app.coroutines.SuspendTask) as kotlinx.coroutines' launch does with a `suspend CoroutineScope.() -> Unit`:
 * at run time that is the same Function2 of scope and continuation.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Job =
    launch(block = block as suspend CoroutineScope.() -> Unit)
