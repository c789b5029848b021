package app.eventfilter

import androidx.recyclerview.widget.DiffUtil

/**
 * The diff of a filter section's nested list (declared nowhere in the sources; written from
 * EventFilterAdapter): the adapter's current items against the new ones. Kind 1 compares sport
 * rows (the same row when the sport is the same, changed when its selection is), kind 0 the
 * date-range rows (the same row when equal).
 */
class ItemsDiffCallback(
    adapter: Any,
    private val newItems: List<*>,
    private val kind: Int,
) : DiffUtil.Callback() {

    private val oldItems: List<*> = (adapter as? SettingsAdapter)?.items?.toList() ?: emptyList<Any?>()

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return if (kind == 1 && old is SportItem && new is SportItem) old.sport == new.sport else old == new
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
