package overviewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import overview.adapters.MireRiaAdapter
import bindings.RecyclerBinding
import listui.ScrollStateHolder
import nu.veldezo.event_core.data.model.Event

/**
 * An event category's horizontal row of the events overview (declared nowhere in the sources; written from
 * OverviewAdapter): a card's event goes to [onEventClick], its favorite toggle to [onFavoriteClick], the show-all
 * tile to [onShowAllClick].
 */
class EventCategoryViewHolder(
    val binding: RecyclerBinding,
    val onEventClick: (Any?) -> Unit,
    val onFavoriteClick: (Event) -> Unit,
    val onShowAllClick: (Any?) -> Unit,
) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder {

    val layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

    val adapter = MireRiaAdapter({ onEventClick(it) }, onFavoriteClick, { onShowAllClick(it) })

    init {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun e(): Int = bindingAdapterPosition

    override fun layoutManager(): RecyclerView.LayoutManager = layoutManager
}
