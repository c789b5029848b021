package app.paging

/** Paged items as the decompiled paging callers name them (app.replay.ReplaySuspendLambda kind 2): paging's PagingData. */
typealias PagingItems = androidx.paging.PagingData<Any>
