package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter a list diff is dispatched to (RecyclerView's AdapterListUpdateCallback as app.imageload.TypeDispatcher
 * copies it): [ListObserver] turns a diff's inserts, removals, moves and changes into the adapter's notify calls.
 */
typealias AsyncListHelper = RecyclerView.Adapter<*>

class ListObserver(private val adapter: RecyclerView.Adapter<*>) {
    fun notifyInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position, count)

    fun notifyRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position, count)

    fun notifyMoved(fromPosition: Int, toPosition: Int) = adapter.notifyItemMoved(fromPosition, toPosition)

    fun notifyChanged(position: Int, count: Int, payload: Any?) = adapter.notifyItemRangeChanged(position, count, payload)
}
