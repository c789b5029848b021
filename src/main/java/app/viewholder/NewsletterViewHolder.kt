/*
 * Holds a ComposeView row and the callback to run when the newsletter is activated.
 */
package app.viewholder

import androidx.compose.ui.platform.ComposeView
import recycler.BaseViewHolder

class NewsletterViewHolder(
    view: ComposeView,
    val onActivateNewsletter: Function0<Any?>
) : BaseViewHolder(view) {

    val composeView = view
}
