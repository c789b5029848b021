// The decompiler's names for the paging library's page-fetcher classes, as SuspendTaskRunner's copy of
// PageFetcherSnapshot's first load-state emission uses them: PageFetcherState is PageFetcherSnapshot (its
// stateHolder, and pageEvents = pageEventFlow), StateHolder its PageFetcherSnapshotState.Holder (mutex = the
// holder's lock, data = the guarded PageFetcherSnapshotState, whose states are the source load states), and
// LoadStateEvent is PageEvent.LoadStateUpdate. Private fields of the library are read by reflection.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST",
)
@file:JvmName("PageFetcherNames")

package paging

import androidx.paging.MutableLoadStateCollection
import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PageFetcherSnapshotState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.MutexImpl

typealias PageFetcherState = PageFetcherSnapshot<Any, Any>

typealias StateHolder = PageFetcherSnapshotState.Holder<Any, Any>

typealias LoadStateEvent = PageEvent.LoadStateUpdate<Any>

private fun Any.privateField(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** stateHolder */
val PageFetcherSnapshot<Any, Any>.stateHolder: PageFetcherSnapshotState.Holder<Any, Any>
    get() = privateField("stateHolder") as PageFetcherSnapshotState.Holder<Any, Any>

/** pageEventFlow */
val PageFetcherSnapshot<Any, Any>.pageEvents: Flow<PageEvent<Any>> get() = pageEventFlow

/** the holder's lock (a Mutex() made by the library, a MutexImpl) */
val PageFetcherSnapshotState.Holder<Any, Any>.mutex: MutexImpl get() = privateField("lock") as MutexImpl

/** the state the holder guards */
val PageFetcherSnapshotState.Holder<Any, Any>.data: PageFetcherSnapshotState<Any, Any>
    get() = privateField("state") as PageFetcherSnapshotState<Any, Any>

/** sourceLoadStates */
val PageFetcherSnapshotState<Any, Any>.states: MutableLoadStateCollection get() = sourceLoadStates
