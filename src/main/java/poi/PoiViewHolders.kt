package poi

import itembinding.ItemPoiBinding
import itembinding.ItemPoiGroupBinding
import recycler.BaseViewHolder

/*
 * The rows of the points of interest (declared nowhere in the sources; written from PoiAdapter): a group
 * row and a POI row; a tap reports the row's current adapter position to onClick (PoiClickCallback).
 */

class PoiGroupViewHolder(val binding: ItemPoiGroupBinding, onClick: (Int) -> Unit) : BaseViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { bindingAdapterPosition.takeIf { it >= 0 }?.let(onClick) }
    }
}

class PoiViewHolder(val binding: ItemPoiBinding, onClick: (Int) -> Unit) : BaseViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { bindingAdapterPosition.takeIf { it >= 0 }?.let(onClick) }
    }
}
