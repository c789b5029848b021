/*
 * Passes the WebView's chrome callbacks to the viewer's binding: load progress goes to the
 * progress bar and the page title to the title text.
 */
package app.chat.sync

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import app.fragment.WebPageViewerFragment

/**
 * Shows the page's load progress and its title in the web page viewer.
 */
class WebPageChromeClient(private val fragment: WebPageViewerFragment) : WebChromeClient() {
    /**
     * When binding is null, the ?. chain skips the update.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        (fragment.binding?.thirdView as ProgressBar?)?.progress = newProgress
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        (fragment.binding?.fourthView as TextView?)?.text = title
    }
}
