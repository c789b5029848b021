package app.ranking

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HorizontalRankingItemBinding

/**
 * One ranking of the rankings' horizontal strip (declared nowhere in the sources; written from
 * HorizontalRankingAdapter): a tap reports the holder's current position to [onItemClick].
 */
class HorizontalRankingViewHolder(
    val binding: HorizontalRankingItemBinding,
    onItemClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick(position)
        }
    }
}
