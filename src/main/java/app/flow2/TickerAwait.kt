package app.flow2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll as flowEmitAll

/**
 * Declared nowhere in the sources; written from its callers: kotlinx.coroutines' flow operators as the startup
 * coroutine (the live participants' ids, passed on only when they change) and the hand-written state machines
 * (emitAll with an explicit continuation) call them.
 */
object TickerAwait {
    /** The flow without consecutive repeats (Flow.distinctUntilChanged). */
    @JvmStatic
    fun <T> transformFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** collector.emitAll(source), called with the caller's continuation: COROUTINE_SUSPENDED or Unit. */
    @JvmStatic
    fun <T> emitAll(collector: FlowCollector<T>, source: Flow<T>, continuation: Continuation<Unit>): Any? =
        suspend { collector.flowEmitAll(source) }.startCoroutineUninterceptedOrReturn(continuation)
}
