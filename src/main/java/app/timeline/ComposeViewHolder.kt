package app.timeline

import androidx.compose.ui.platform.ComposeView
import recycler.BaseViewHolder

/**
 * Keeps the checked state and its change callback next to the ComposeView, which serves as the
 * item view.
 */
class ComposeViewHolder(
    val composeView: ComposeView,
    val onCheckedChange: (Boolean) -> Unit,
    val checked: Boolean,
) : BaseViewHolder(composeView) {
    /** The toggle's state on first composition (TimelineComposeLambda kind 0 seeds its remembered state from it). */
    @JvmField
    val initialValue: Boolean = checked
}
