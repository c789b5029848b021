/*
 * Row holder wrapping a ComposeView, carrying the row's tap callback plus optional follow and
 * unfollow callbacks; its view type is 0.
 */
package app.participants

import androidx.compose.ui.platform.ComposeView
import recycler.BaseViewHolder

class ComposeParticipantHolder(
    val composeView: ComposeView,
    val onItemClick: (Any?) -> Unit,
    val onFollowClick: ((Any?) -> Unit)? = null,
    val onUnfollowClick: ((Any?) -> Unit)? = null,
) : BaseViewHolder(composeView) {
    companion object {
        val VIEW_TYPE = 0
    }
}
