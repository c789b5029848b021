package app.collect

import kotlin.coroutines.Continuation

/**
 * Written from its caller (app.gate.SuspendBlock's last kind emits Snapshot(null, null) to it with the block as the
 * continuation); no library class was found for it. A collector of values in the compiled suspend form (value,
 * continuation), answering COROUTINE_SUSPENDED when it suspends.
 */
fun interface ValueCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}
