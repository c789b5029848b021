// The decompiler's names for the paging library's flow helpers, as SuspendTaskRunner's copies use them:
// PageEventStream is the flow simpleScan runs over and PagePresenter its operation (task 10: emit the initial
// accumulator, then each accumulated value); PagingHost is the remote-mediator accessor (RemoteMediatorAccessImpl) whose state, as a flow, is
// combined with the page events (task 12). RemoteMediatorAccessImpl is private in its file (package-private on the JVM, so
// no class outside androidx.paging can cast to it), so PagingHost names the RemoteMediatorAccessor it implements, whose
// state the task reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("PagingFlowNames")

package paging

import androidx.paging.LoadStates
import androidx.paging.RemoteMediatorAccessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

typealias PageEventStream = Flow<Any?>

typealias PagePresenter = suspend (Any?, Any?) -> Any?

typealias PagingHost = RemoteMediatorAccessor<Any, Any>

/** the accessor's load states as the flow combined with the page events */
val StateFlow<LoadStates>.flow: StateFlow<LoadStates> get() = this
