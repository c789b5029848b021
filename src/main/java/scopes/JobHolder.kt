// paging's MulticastedPagingData (private to paging-common's CachedPagingData.kt) as the running reduce of cachedIn
// holds it (androidx.compose.material.MultiStepSuspendLambda kind 4: when the next generation arrives, the previous
// one's cached page-event flow is closed, which cancels that flow's job). The class cannot be named here, so it is
// typed Any; its accumulated CachedPageEventFlow and that flow's job are private in the library and are read by
// reflection through the differently named state below.
package scopes

import kotlinx.coroutines.Job

typealias JobHolder = Any

private fun readField(owner: Any, name: String): Any =
    owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!

/** A generation's cached page-event flow (MulticastedPagingData.accumulated). */
class PageEventFlowRef(private val flow: Any) {
    /** the job that collects the flow upstream (CachedPageEventFlow.job); cancelling it is the flow's close() */
    val job: Job get() = readField(flow, "job") as Job
}

/** the generation's cached page-event flow */
val JobHolder.state: PageEventFlowRef get() = PageEventFlowRef(readField(this, "accumulated"))
