package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * The decompiler's name for a kotlinx.coroutines SharedFlow as androidx.lifecycle.c1_2 task 9 collects it:
 * [collectShared] is SharedFlow.collect called with an explicit continuation (returns COROUTINE_SUSPENDED while
 * suspended; a shared flow never completes).
 */
interface SharedStream : SharedFlow<Any?> {
    companion object {
        fun of(flow: SharedFlow<Any?>): SharedStream = object : SharedStream, SharedFlow<Any?> by flow {}

        @Suppress("UNCHECKED_CAST")
        fun collectShared(stream: SharedStream, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
            val block: suspend () -> Nothing = { stream.collect(collector) }
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
        }
    }
}
