@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package paging

import callbacks.PagingCallback
import kotlin.coroutines.Continuation

/**
 * The send lambda of paging's combineWithoutBatching (FlowExt.kt): for each combined pair it sends
 * `transform(first, second, updateFrom)` into the producer scope. [completion] is the continuation R8's lambda carried.
 */
internal class UnbatchedSender(
    @JvmField val scope: SimpleProducerScope?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val transform: PagingCallback?,
) {
    suspend fun send(first: Any?, second: Any?, updateFrom: Any?) {
        scope!!.send(transform!!.invoke(first, second, updateFrom))
    }
}
