package sportfilter

import databinding.ItemSportBinding
import recycler.BaseViewHolder
import viewutil.bindItemClick

/** A sport of the event filter's sport list (declared nowhere in the sources; written from SettingsAdapter): a tap tells [onSportClick] its position. */
class SportViewHolder(val binding: ItemSportBinding, val onSportClick: (Int) -> Unit) : BaseViewHolder(binding.root) {
    init {
        bindItemClick(this, onSportClick)
    }
}
