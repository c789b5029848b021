// R8 name b4.r_2: a merged Function1 of library code, the kind picks the body:
// 11, 12: paging's RemoteMediatorAccessImpl, the accessor-state blocks after a mediator load (material k_2's copy of
//         launchBoundary): Success clears the pending request and blocks the load type at the end of pagination,
//         Error clears it and records the error;
// 17: paging-compose's itemKey(key) for a LazyPagingItems (app.mibenix.MibenixTabContent's cheers list).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package b4

import androidx.paging.AccessorState
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.RemoteMediator
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

class r_2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        11 -> {
            val state = p as AccessorState<Any, Any>
            val loadType = first as LoadType
            state.clearPendingRequest(loadType)
            if ((second as RemoteMediator.MediatorResult.Success).endOfPaginationReached) {
                state.setBlockState(loadType, AccessorState.BlockState.COMPLETED)
            }
            Unit
        }
        12 -> {
            val state = p as AccessorState<Any, Any>
            val loadType = first as LoadType
            state.clearPendingRequest(loadType)
            state.setError(loadType, LoadState.Error((second as RemoteMediator.MediatorResult.Error).throwable))
            Unit
        }
        17 -> (second as LazyPagingItems<Any>).itemKey(first as (Any) -> Any).invoke(p as Int)
        else -> throw IllegalStateException("b4.r_2 kind $kind")
    }
}
