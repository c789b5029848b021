@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import androidx.paging.LoadType
import androidx.paging.ViewportHint
import androidx.paging.shouldPrioritizeOver as pagingShouldPrioritizeOver

/** Paging helpers under the name the decompiled paging copies (app.replay.ReplaySuspendLambda) call them by. */
object PagingHelpers {
    /** Paging's HintHandler rule: whether [next] should replace [previous] as the hint for [loadType]. */
    internal fun shouldPrioritizeOver(next: ViewportHint, previous: ViewportHint, loadType: LoadType): Boolean =
        next.pagingShouldPrioritizeOver(previous, loadType)
}
