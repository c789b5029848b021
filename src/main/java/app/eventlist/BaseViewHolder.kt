package app.eventlist

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.IndicatorBinding

/**
 * A filter preset chip's holder (FilterPresetAdapter): the chip's binding, and a click on the
 * chip hands its current list position to onClick (the adapter looks the item up then).
 */
class BaseViewHolder(val binding: IndicatorBinding, onClick: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(position)
        }
    }
}
