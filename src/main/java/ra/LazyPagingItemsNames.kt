// R8 name ra.b_2: paging-compose's LazyPagingItems (collectAsLazyPagingItems), as the fan hub's cheers list
// (app.mibenix.MibenixTabContent) names it; c is its item snapshot state (getValue() = itemSnapshotList).
@file:JvmName("LazyPagingItemsNames")

package ra

import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems

typealias b_2 = LazyPagingItems<Any>

/** the item snapshot state of [items]: getValue() reads the presented items (a snapshot read, as the state is) */
class ItemSnapshotState(private val items: LazyPagingItems<*>) {
    fun getValue(): ItemSnapshotList<*> = items.itemSnapshotList
}

/** the item snapshot state */
val LazyPagingItems<*>.c: ItemSnapshotState get() = ItemSnapshotState(this)

/**
 * d: the load-state state of [LazyPagingItems] (its private loadState delegate, by reflection); the
 * load-state collector (as.EventFlowHandler kind 18, LazyPagingItems.collectLoadState inlined) writes each new
 * CombinedLoadStates into it.
 */
@Suppress("UNCHECKED_CAST")
val LazyPagingItems<*>.d: androidx.compose.runtime.MutableState<androidx.paging.CombinedLoadStates>
    get() = LazyPagingItems::class.java.getDeclaredField("loadState\$delegate").apply { isAccessible = true }
        .get(this) as androidx.compose.runtime.MutableState<androidx.paging.CombinedLoadStates>
