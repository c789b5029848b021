// R8 names qa.*: classes of the paging library (androidx.paging, paging-common) as the app's copies of paging
// code name them (the remote-mediator accessor, the presenter's collectFrom, the item snapshot). Public library
// types are typealiases; the library's private classes (AccessorState, RemoteMediatorAccessImpl, the presenter's
// InitialUiReceiver) are reached as the compiled app reached them, and their private fields by reflection.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)
@file:JvmName("PagingNames")

package qa

import androidx.paging.AccessorState
import androidx.paging.AccessorStateHolder
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediatorAccessImpl
import androidx.paging.UiReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** ItemSnapshotList: the presented items (a() is its size). */
typealias v = ItemSnapshotList<Any?>

/** size */
fun ItemSnapshotList<*>.a(): Int = size

/** LoadStates(refresh, prepend, append); b is prepend, c is append. */
typealias a0_2 = LoadStates

/** prepend */
val LoadStates.b: LoadState get() = prepend

/** append */
val LoadStates.c: LoadState get() = append

/** LoadState.Error */
typealias w_2 = LoadState.Error

/** CombinedLoadStates */
typealias i_2 = CombinedLoadStates

/** PagingState */
typealias i2_2 = PagingState<Any, Any>

/** RemoteMediator.MediatorResult and its Success (k2_2) and Error (j2_2) */
typealias l2_2 = RemoteMediator.MediatorResult
typealias k2_2 = RemoteMediator.MediatorResult.Success
typealias j2_2 = RemoteMediator.MediatorResult.Error

/** PagingData: a is its page-event flow, b its UiReceiver. */
typealias p1_2 = PagingData<Any>

/** the page-event flow */
val PagingData<*>.a: Flow<Any?> get() = this.flow

/** the UiReceiver (retry, refresh) */
val PagingData<*>.b: UiReceiver get() = uiReceiver

/** retry() */
fun UiReceiver.a() = retry()

/** refresh() */
fun UiReceiver.H() = refresh()

/** collect(collector) called with the caller's continuation */
fun Flow<Any?>.c(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

/** PagingDataPresenter's InitialUiReceiver: a is shouldRetry, b is shouldRefresh. */
internal typealias u1_2 = PagingDataPresenter.InitialUiReceiver

/** shouldRetry */
internal val PagingDataPresenter.InitialUiReceiver.a: Boolean get() = shouldRetry

/** shouldRefresh */
internal val PagingDataPresenter.InitialUiReceiver.b: Boolean get() = shouldRefresh

/** the remote mediator's AccessorState */
internal typealias c_2 = AccessorState<Any, Any>

/** the load state the accessor gives the load type (computeLoadTypeState) */
internal fun AccessorState<Any, Any>.b(loadType: LoadType): LoadState = computeLoadStates().get(loadType)

/** setBlockState(loadType, state) */
internal fun AccessorState<Any, Any>.d(loadType: LoadType, state: AccessorState.BlockState) = setBlockState(loadType, state)

/** clearPendingRequest(loadType) */
internal fun AccessorState<Any, Any>.a(loadType: LoadType) = clearPendingRequest(loadType)

/** RemoteMediatorAccessImpl: b is its remote mediator, c its AccessorStateHolder (private fields, read by reflection). */
internal typealias p2_2 = RemoteMediatorAccessImpl<Any, Any>

private fun Any.privateField(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** remoteMediator */
internal val RemoteMediatorAccessImpl<Any, Any>.b: RemoteMediator<Any, Any>
    get() = privateField("remoteMediator") as RemoteMediator<Any, Any>

/** accessorState */
internal val RemoteMediatorAccessImpl<Any, Any>.c: AccessorStateHolder<Any, Any>
    get() = privateField("accessorState") as AccessorStateHolder<Any, Any>

/** use(block) */
internal fun AccessorStateHolder<Any, Any>.R(block: (AccessorState<Any, Any>) -> Any?): Any? = use(block)

/** load(loadType, state) called with the caller's continuation */
fun RemoteMediator<Any, Any>.g(loadType: LoadType?, state: PagingState<Any, Any>?, continuation: Continuation<Any?>): Any? =
    (suspend { load(loadType!!, state!!) }).startCoroutineUninterceptedOrReturn(continuation)

/** The accessor's blocks that R8 kept as static lambdas: d takes the pending boundary request. */
object n2_2 {
    @JvmField
    internal val d: (AccessorState<Any, Any>) -> Any? = { it.getPendingBoundary() }
}

/** AccessorState's pending request (app.base.MultiLambda kind 28 matches one by its load type, R8's `a`). */
internal typealias a_2 = AccessorState.PendingRequest<Any, Any>

/** loadType */
internal val AccessorState.PendingRequest<*, *>.a: LoadType get() = loadType
