package app.chat.sync

import android.view.View
import android.webkit.WebView
import app.fragment.WebPageViewerFragment

/**
 * The buttons of the web page viewer: 0 closes the viewer, 1 goes back and 2 forward in the page
 * history.
 */
class NavButtonClickListener(private val fragment: WebPageViewerFragment, private val button: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val webView = fragment.binding?.fifthView as WebView? ?: return
        when (button) {
            0 -> fragment.activity?.onBackPressed()
            1 -> if (webView.canGoBack()) webView.goBack()
            else -> if (webView.canGoForward()) webView.goForward()
        }
        fragment.updateNavButtons()
    }
}
