package app.ui.list

import androidx.compose.ui.platform.ComposeView
import app.timeline.TimelineEventHandler
import recycler.BaseViewHolder

/**
 * ViewHolder for ComposeView items that have a click handler.
 */
class ComposeMenuViewHolder(
    val composeView: ComposeView,
    val onItemClick: TimelineEventHandler
) : BaseViewHolder(composeView) {
}
