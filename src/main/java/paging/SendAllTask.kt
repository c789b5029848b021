@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package paging

import androidx.paging.SimpleProducerScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The producer job of paging's simpleChannelFlow (merged coroutine task 14 of androidx.lifecycle.c1_2): launched
 * in the flow's scope, it runs [block] on a SimpleProducerScope that sends into [channel], then closes the
 * channel (with the failure, if the block threw). [completion] is the continuation R8's lambda carried.
 */
class SendAllTask(
    @JvmField val channel: SendChannel<Any?>,
    @JvmField val block: Function2<Any?, Any?, Any?>?,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { run(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun run(scope: CoroutineScope) {
        try {
            val producer = SimpleProducerScopeImpl(scope, channel)
            suspendCoroutineUninterceptedOrReturn<Any?> { block!!.invoke(producer, it) }
            channel.close(null)
        } catch (t: Throwable) {
            channel.close(t)
        }
    }
}
