// Paging's PageFetcher under the names participant.detail.DataLoadSuspendLambda case 1 uses (a copy of
// PageFetcher.flow's per-generation body: the generation's page events, with the remote mediator's events when
// there is a mediator, become a PagingData with the fetcher's retry and hint receivers). The library classes are
// internal (reached through the suppression below); the generation info, the retry bus and injectRemoteEvents are
// private and are reached by reflection.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)
@file:JvmName("PageFetcherNames")

package app.coroutines2

import androidx.paging.ConflatedEventBus
import androidx.paging.PageFetcher
import androidx.paging.PageFetcherSnapshot
import androidx.paging.RemoteMediatorAccessor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** PageFetcher */
typealias t0_2 = PageFetcher<Any, Any>

/** RemoteMediatorAccessor */
typealias p2_2 = RemoteMediatorAccessor<Any, Any>

/** PageFetcherSnapshot */
typealias h1_2 = PageFetcherSnapshot<Any, Any>

/** PagingData (its internal constructor: flow, ui receiver, hint receiver, cached page event) */
typealias p1_2 = androidx.paging.PagingData<Any>

/** The cached page event of a fetcher's PagingData: none (PagingData's default). */
object o1_2 {
    @JvmField
    val a: () -> androidx.paging.PageEvent.Insert<Any>? = { null }
}

/** the snapshot's page events (pageEventFlow) */
val PageFetcherSnapshot<Any, Any>.l: Flow<androidx.paging.PageEvent<Any>> get() = pageEventFlow

/** the fetcher's retry bus (private retryEvents) */
val PageFetcher<Any, Any>.d: ConflatedEventBus<Unit>
    get() = PageFetcher::class.java.getDeclaredField("retryEvents").apply { isAccessible = true }.get(this)
        as ConflatedEventBus<Unit>

/** The snapshot of a PageFetcher.GenerationInfo (a private class). */
fun generationSnapshot(generation: Any): h1_2 =
    generation.javaClass.getMethod("getSnapshot").apply { isAccessible = true }.invoke(generation)
        as PageFetcherSnapshot<Any, Any>

/** The job of a PageFetcher.GenerationInfo (a private class). */
fun generationJob(generation: Any): Job =
    generation.javaClass.getMethod("getJob").apply { isAccessible = true }.invoke(generation) as Job

/** PageFetcher's private injectRemoteEvents: the snapshot's events with the mediator's load states. */
fun PageFetcher<Any, Any>.injectRemoteEvents(
    snapshot: PageFetcherSnapshot<Any, Any>, job: Job, accessor: RemoteMediatorAccessor<Any, Any>,
): Flow<androidx.paging.PageEvent<Any>> =
    PageFetcher::class.java.getDeclaredMethod(
        "injectRemoteEvents", PageFetcherSnapshot::class.java, Job::class.java, RemoteMediatorAccessor::class.java
    ).apply { isAccessible = true }.invoke(this, snapshot, job, accessor) as Flow<androidx.paging.PageEvent<Any>>
