/*
 * Holds a count overview row whose inner RecyclerView shows a SportCountAdapter built with actions
 * that refer back to this holder. Nested scrolling is turned off so the inner list does not scroll
 * on its own inside its parent.
 */
package app.viewholder

import overview.adapters.SportCountAdapter
import mireria.OverviewSelectionHandler
import listactions.EventListActions
import app.chat.sync2.ImageService
import nu.veldezo.event_core.components.RatioLayoutManager
import nu.veldezo.event_core.databinding.CountOverviewBinding
import recycler.BaseViewHolder

class EventListViewHolder(
    val binding: CountOverviewBinding,
    val callbacks: OverviewSelectionHandler
) :
    BaseViewHolder(binding.root) {

    var pendingState: ImageService? = null

    val layoutManager = RatioLayoutManager(binding.root.context, 0.33333334f)

    val adapter = SportCountAdapter(EventListActions(25, this))

    init {
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.setAdapter(adapter)
    }

}
