package overviewholders

import androidx.recyclerview.widget.RecyclerView
import bindings.TitleBinding

/**
 * A section header row of the events overview (declared nowhere in the sources; written from OverviewAdapter):
 * the title binding, and [onClick], which the adapter hands the header when a header with an arrow is tapped.
 */
class HeaderViewHolder(val binding: TitleBinding, val onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.root)
