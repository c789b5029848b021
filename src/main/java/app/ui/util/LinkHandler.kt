package app.ui.util

import android.widget.TextView
import links.LinkHighlightMovementMethod

/**
 * Written new: `setLinkHandler { view, url -> ... }`, as setHtmlText calls it, sets the movement
 * method's link handler. While one is set, onTouchEvent opens network URLs through openUrl on the
 * touched view's context.
 */
fun LinkHighlightMovementMethod.setLinkHandler(handler: (TextView, String) -> Unit) {
    linkHandler = handler
}
