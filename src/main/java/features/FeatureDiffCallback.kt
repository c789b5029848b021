package features

import androidx.recyclerview.widget.DiffUtil
import app.eventfilter.SettingsAdapter

/**
 * The diff of the settings features list (ProfileSetupCallback kind 27): the adapter's current rows against the new
 * list, calculated before the adapter's rows are replaced. The rows are Feature entries, so a row is the same row,
 * with the same content, when the entries are equal. Written from its caller ([kind] 2 is the only one built).
 */
class FeatureDiffCallback(
    private val adapter: SettingsAdapter,
    private val newList: List<Any?>,
    private val kind: Int,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = adapter.items.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition] == newList[newItemPosition]
}
