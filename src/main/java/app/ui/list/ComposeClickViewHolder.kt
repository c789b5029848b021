package app.ui.list

import androidx.compose.ui.platform.ComposeView
import recycler.BaseViewHolder

/**
 * ViewHolder for ComposeView items that have a click handler.
 */
class ComposeClickViewHolder(
    val composeView: ComposeView,
    val onItemClick: Function1<Any?, Unit>
) : BaseViewHolder(composeView) {
}
