package app.viewholder

import app.layout.ViewPairBinding
import overview.adapters.ItemClickHandler
import recycler.BaseViewHolder
import viewutil.bindItemClick

/**
 * The show-all card at the end of an overview category row (declared nowhere in the sources; written from
 * MireRiaAdapter): the card and its event count; a tap calls [onClick] with the card's position.
 */
class ShowAllViewHolder(val binding: ViewPairBinding, val onClick: ItemClickHandler) : BaseViewHolder(binding.first) {
    init {
        bindItemClick(this, onClick)
    }
}
