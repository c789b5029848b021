package app.lists

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

// List pieces app.ui.handlers.ActionFunction (kinds 19, 20) calls. Written from their caller; no library class
// was found for them.

/** Refreshes its paged [list] when notified (ActionFunction kind 19). */
class ListRefreshObserver(@JvmField val list: PagingDataAdapter<*, *>)

/** A list adapter whose row click hands the row's item to [onItemClick] (ActionFunction kind 20). */
abstract class ListItemAdapter(
    diff: DiffUtil.ItemCallback<Any?>,
    @JvmField val onItemClick: (Any?) -> Unit,
) : ListAdapter<Any?, RecyclerView.ViewHolder>(diff) {
    public override fun getItem(position: Int): Any? = super.getItem(position)
}
