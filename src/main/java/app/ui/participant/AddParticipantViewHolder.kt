package app.ui.participant

import app.ui.binding.AddParticipantBinding
import recycler.BaseViewHolder

/**
 * The timeline's add-participant card: a tap on it runs onClick (TimelineAdapter opens the
 * participant search).
 */
class AddParticipantViewHolder(
    val binding: AddParticipantBinding,
    onClick: () -> Unit,
) : BaseViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { onClick() }
    }
}
