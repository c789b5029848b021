// R8 name `qa.q_2`: paging's PagingDataTransforms facade as SuspendStepper kind 16 calls it: `d(pagingData, transform)`
// with a suspend per-item transform is PagingData.map (the only one of the facade's transforms whose lambda returns
// the item; written from its caller).
package qa

import androidx.paging.PagingData
import androidx.paging.map

object q_2 {
    /** pagingData.map(transform) */
    @JvmStatic
    fun d(pagingData: PagingData<Any>, transform: suspend (Any) -> Any): PagingData<Any> = pagingData.map(transform)
}
