package app.ui.list

import androidx.compose.ui.platform.ComposeView
import recycler.BaseViewHolder

/**
 * ViewHolder for ComposeView items that have a click handler.
 */
class ComposeClickViewHolder(
    val composeView: ComposeView,
    @JvmField
    val onItemClick: Function1<Any?, Unit>
) : BaseViewHolder(composeView) {
}
