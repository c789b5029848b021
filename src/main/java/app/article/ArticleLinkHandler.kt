package app.article

import android.content.Context
import app.ui.util.openUrl

/**
 * Opens an article link when [openLinks] is set.
 */
class ArticleLinkHandler(
    private val context: Context,
    private val openLinks: Boolean,
) : (String) -> Unit {
    override fun invoke(url: String) {
        // When openLinks is false, the URL is ignored.
        if (openLinks) context.openUrl(url)
    }
}
