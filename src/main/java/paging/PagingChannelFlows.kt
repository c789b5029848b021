// The decompiler's names for the paging library's channel-flow helpers, as SuspendTaskRunner's copy of
// PageFetcher's remote-event injection uses them (task 12): FlowBuilders.channelFlow is simpleChannelFlow (the
// block is a suspending SimpleProducerScope block: SuspendTaskRunner's task 11, combineWithoutBatching), and a
// SendCollector sends every value it collects into the producer scope (collect { send(it) }).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:JvmName("PagingChannelFlows")

package paging

import androidx.paging.simpleChannelFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object FlowBuilders {
    /** simpleChannelFlow(block) */
    @JvmStatic
    fun channelFlow(block: Any?): Flow<Any?> =
        simpleChannelFlow(block as suspend androidx.paging.SimpleProducerScope<Any?>.() -> Unit)
}

/** Sends each collected value into [scope]; [kind] is the value R8's merged constructor takes (0 here). */
internal class SendCollector(private val scope: androidx.paging.SimpleProducerScope<Any?>, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.send(value)
    }
}
