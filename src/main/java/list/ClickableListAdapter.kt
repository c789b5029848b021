package list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows report a click with their item ([onItemClick]; ProfileSetupCallback kind 12 is the row
 * click handler: it reads the item at the clicked position). Written from its caller; the rows are drawn by the
 * subclasses.
 */
abstract class ClickableListAdapter(
    val onItemClick: (Any?) -> Unit,
    diffCallback: DiffUtil.ItemCallback<Any>,
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    public override fun getItem(position: Int): Any = super.getItem(position)
}
