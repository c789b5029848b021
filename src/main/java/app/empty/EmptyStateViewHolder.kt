package app.empty

import app.viewbinding.LinearBinding
import recycler.BaseViewHolder

/**
 * Declared nowhere in the sources; written from ParticipantsAdapter (view type 3, the empty-list marker):
 * the empty state row, whose tap runs [onClick] (the list's onEmptyClick).
 */
class EmptyStateViewHolder(
    val binding: LinearBinding,
    onClick: () -> Unit,
) : BaseViewHolder(binding.root) {
    init {
        itemView.setOnClickListener { onClick() }
    }
}
