/*
 * A RecyclerView holder that wraps a ComposeView and carries the item's Long key and a click
 * callback.
 */
package app.raltafen

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposeItemViewHolder(
    val composeView: ComposeView,
    @JvmField
    val itemKey: Long,
    val onItemClick: (Nothing) -> Unit,
) : RecyclerView.ViewHolder(composeView)
