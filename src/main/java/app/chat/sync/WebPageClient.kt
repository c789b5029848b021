package app.chat.sync

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.fragment.WebPageViewerFragment

/**
 * The web page viewer's client: the progress bar shows while a page loads, and the back and
 * forward buttons follow the history once it has loaded.
 */
class WebPageClient(private val kind: Int, private val fragment: WebPageViewerFragment) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.binding?.thirdView?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        fragment.binding?.thirdView?.visibility = View.GONE
        fragment.updateNavButtons()
    }
}
