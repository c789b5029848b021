package app.eventfilter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The change of a settings list to its new items (ActionHandler kind 4), computed before the adapter's
 * list is refilled: every current row (counted at construction) goes and every new item comes in, so
 * all rows are rebound.
 */
class SettingsUpdateTask(adapter: RecyclerView.Adapter<*>, private val newItems: List<*>, private val kind: Int) : DiffUtil.Callback() {
    private val oldCount: Int = adapter.itemCount

    override fun getOldListSize(): Int = oldCount

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false
}
