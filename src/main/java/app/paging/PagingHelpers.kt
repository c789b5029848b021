@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import androidx.paging.map
import androidx.paging.LoadType
import androidx.paging.ViewportHint
import androidx.paging.shouldPrioritizeOver as pagingShouldPrioritizeOver

/** Paging helpers under the name the decompiled paging copies (app.replay.ReplaySuspendLambda) call them by. */
object PagingHelpers {
    /** Paging's HintHandler rule: whether [next] should replace [previous] as the hint for [loadType]. */
    internal fun shouldPrioritizeOver(next: ViewportHint, previous: ViewportHint, loadType: LoadType): Boolean =
        next.pagingShouldPrioritizeOver(previous, loadType)

    /**
     * PagingData.map with a decompiled suspend transform (a suspend lambda object invoked with its continuation, as
     * ReplaySuspendLambda kind 2 passes it).
     */
    @Suppress("UNCHECKED_CAST")
    fun mapItems(data: androidx.paging.PagingData<Any>, transform: Any): androidx.paging.PagingData<Any> {
        val block = transform as Function2<Any, kotlin.coroutines.Continuation<Any?>, Any?>
        return data.map { item ->
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(item, continuation) } as Any
        }
    }
}
