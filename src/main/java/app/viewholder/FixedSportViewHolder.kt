package app.viewholder

import app.ui.binding.SportItemBinding
import recycler.BaseViewHolder

/**
 * A sport card of fixed size (the overview's sports grid) (declared nowhere in the sources; written from
 * SportCountAdapter): a click on the card reports the holder's position to [onClick], which opens
 * the events of that sport.
 */
class FixedSportViewHolder(val binding: SportItemBinding, val onClick: (Int) -> Any?) : BaseViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                onClick(position)
            }
        }
    }
}
