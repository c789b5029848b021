package app.sports

import androidx.recyclerview.widget.RecyclerView
import app.screen.ActionDispatcher
import bindings.CardListBinding
import listui.FillWidthLayoutManager
import listui.ScrollStateHolder
import mireria.OverviewSelectionHandler
import overview.adapters.SportCountAdapter

/**
 * The events overview's row of three or fewer sport cards, which share the row's width (declared nowhere in the
 * sources; written from OverviewAdapter and ActionDispatcher kind 26): a card's sport goes to [onSportSelected].
 * The adapter sets [layoutManager]'s spacing and the [decoration] between the cards on each bind.
 */
class SportViewHolder(
    val binding: CardListBinding,
    val onSportSelected: OverviewSelectionHandler,
) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder {

    val layoutManager = FillWidthLayoutManager(binding.root.context)

    var decoration: RecyclerView.ItemDecoration? = null

    /** The fixed cards (the adapter's second mode). */
    val adapter = SportCountAdapter(ActionDispatcher(26, this), 0)

    init {
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun e(): Int = bindingAdapterPosition

    override fun layoutManager(): RecyclerView.LayoutManager = layoutManager
}
