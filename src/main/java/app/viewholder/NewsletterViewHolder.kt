package app.viewholder

import androidx.compose.ui.platform.ComposeView
import recycler.BaseViewHolder
import app.tracking.ReceiverActionFunction

class NewsletterViewHolder(
    view: ComposeView,
    val onActivateNewsletter: ReceiverActionFunction
) : BaseViewHolder(view) {

    /**
     * Keeps the root typed as ComposeView so content can be set without casting itemView.
     */
    val composeView = view
}
