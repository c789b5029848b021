package app.sponsor

import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.ActionFunction
import nu.veldezo.event_core.databinding.ItemSponsorBinding

/**
 * One sponsor's row in a category's grid. A tap passes the row's adapter position to [onClick]
 * (SponsorAdapter's kind 13 handler, which looks the sponsor up and hands it on).
 */
class SponsorViewHolder(
    val binding: ItemSponsorBinding,
    onClick: ActionFunction,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(position)
        }
    }
}
