package app.raltafen

import androidx.compose.ui.platform.ComposeView
import ya.p1_2

/**
 * Wraps a ComposeView as the item view; itemKey identifies the item.
 */
class ComposeItemViewHolder(
    val composeView: ComposeView,
    val itemKey: Long,
    val onItemClick: (Nothing) -> Unit,
) : p1_2(composeView)
