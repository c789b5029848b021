/*
 * Shows a web page in a WebView with close, back and forward controls and a progress bar.
 * onCreateView inflates the layout, checks that every required child exists and builds the
 * binding, whose webPageBar is used as the WebView, description and title as the back and forward
 * buttons, image as the close button and shopProductBar as the progress bar. onViewCreated then
 * reads the URL from the arguments, attaches the button listeners, enables JavaScript, installs
 * the page clients and loads the page. WebView history is written in onSaveInstanceState and read
 * back in onViewStateRestored. The binding exists only between onCreateView and onDestroyView, and
 * every binding!! access depends on that window.
 */
package app.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.base2.CloseFragment
import app.chat.sync.NavButtonClickListener
import app.chat.sync.WebPageChromeClient
import app.chat.sync.WebPageClient
import androidx.viewbinding.ViewBindings as ViewFinder
import app.viewbinding.ChatMessageBinding

import com.mylaps.eventapp.maratoncdmxtelcel.R

class WebPageViewerFragment : CloseFragment() {

    /**
     * This is set only by a successful onCreateView and cleared in onDestroyView; any binding!!
     * access outside that window throws.
     */
    var binding: ChatMessageBinding? = null

    /**
     * This is filled from the "ARGS_KEY_URL" argument in onViewCreated; when it is null, no page
     * is loaded.
     */
    var url: String? = null

    /**
     * A button is enabled at full opacity when the WebView has history in its direction, and
     * otherwise disabled and dimmed to 0.2.
     */
    fun updateNavButtons() {
        if ((binding!!.webPageBar as WebView).canGoBack()) {
            (binding!!.description as ImageButton).isEnabled = true
            (binding!!.description as ImageButton).alpha = 1.0f
        } else {
            (binding!!.description as ImageButton).isEnabled = false
            (binding!!.description as ImageButton).alpha = 0.2f
        }

        if ((binding!!.webPageBar as WebView).canGoForward()) {
            (binding!!.title as ImageButton).isEnabled = true
            (binding!!.title as ImageButton).alpha = 1.0f
        } else {
            (binding!!.title as ImageButton).isEnabled = false
            (binding!!.title as ImageButton).alpha = 0.2f
        }
    }

    /**
     * Returns true after stepping the WebView back one page. It returns false when there is no
     * history, which leaves the back press to the caller.
     */
    override fun onBackPressed(): Boolean {
        return if ((binding!!.webPageBar as WebView).canGoBack()) {
            (binding!!.webPageBar as WebView).goBack()
            true
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the view itself.
        val view = inflater.inflate(R.layout.fragment_web_page_viewer, container, false)

        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.backButton
        val backButton = ViewFinder.findChildViewById(view, R.id.backButton) as ImageButton?
        if (backButton != null) {
            id = R.id.closeButton
            val closeButton = ViewFinder.findChildViewById(view, R.id.closeButton) as ImageView?
            if (closeButton != null) {
                id = R.id.forwardButton
                val forwardButton = ViewFinder.findChildViewById(view, R.id.forwardButton) as ImageButton?
                if (forwardButton != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws.
                    val root = view as ConstraintLayout
                    id = R.id.inviteButtonBar
                    // The two invite views are only checked for presence and are not passed to the
                    // binding.
                    if (ViewFinder.findChildViewById<View>(view, R.id.inviteButtonBar) != null) {
                        id = R.id.inviteSearchBar
                        if (ViewFinder.findChildViewById<View>(view, R.id.inviteSearchBar) != null) {
                            id = R.id.progressBar
                            val progressBar = ViewFinder.findChildViewById(view, R.id.progressBar) as ProgressBar?
                            if (progressBar != null) {
                                id = R.id.webTitle
                                val webTitle = ViewFinder.findChildViewById(view, R.id.webTitle) as TextView?
                                if (webTitle != null) {
                                    id = R.id.webView
                                    val webView = ViewFinder.findChildViewById(view, R.id.webView) as WebView?
                                    if (webView != null) {
                                        binding = ChatMessageBinding(
                                            root,
                                            backButton,
                                            closeButton,
                                            forwardButton,
                                            progressBar,
                                            webTitle,
                                            webView,
                                            2
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned, which is the first lookup that returned null; for
        // example, a missing progress bar leaves R.id.progressBar, and its resource name goes into
        // the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views once they are destroyed.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // ?.let skips saving when binding is already null, as it is after onDestroyView; saveState
        // writes the WebView's back and forward list into outState.
        binding?.let { (it.webPageBar as WebView).saveState(outState) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Retrieve arguments
        url = arguments?.getString("ARGS_KEY_URL")

        // Click listeners are attached on every creation; each button gets its own index: 0
        // close, 1 back, 2 forward.
        (binding!!.image as ImageView).setOnClickListener(NavButtonClickListener(this, 0))
        (binding!!.description as ImageButton).setOnClickListener(NavButtonClickListener(this, 1))
        (binding!!.title as ImageButton).setOnClickListener(NavButtonClickListener(this, 2))
        // Both branches run the same steps, so a recreated view also reloads url; saved history is
        // applied afterwards by onViewStateRestored, which the fragment lifecycle calls after
        // onViewCreated.
        if (savedInstanceState == null) {
            // The progress bar is made visible before loading starts, and the check skips setting
            // a value that is already in place.
            if ((binding!!.shopProductBar as ProgressBar).visibility != View.VISIBLE) {
                (binding!!.shopProductBar as ProgressBar).visibility = View.VISIBLE
            }
            (binding!!.webPageBar as WebView).settings.javaScriptEnabled = true
            // The client receives this fragment, and 0 is passed as given.
            val client = WebPageClient(0, this)
            (binding!!.webPageBar as WebView).webViewClient = client
            val chromeClient = WebPageChromeClient(this)
            (binding!!.webPageBar as WebView).webChromeClient = chromeClient
            // loadUrl runs only when the argument supplied a URL.
            url?.let { (binding!!.webPageBar as WebView).loadUrl(it) }
        } else {
            if ((binding!!.shopProductBar as ProgressBar).visibility != View.VISIBLE) {
                (binding!!.shopProductBar as ProgressBar).visibility = View.VISIBLE
            }
            (binding!!.webPageBar as WebView).settings.javaScriptEnabled = true
            val client = WebPageClient(0, this)
            (binding!!.webPageBar as WebView).webViewClient = client
            val chromeClient = WebPageChromeClient(this)
            (binding!!.webPageBar as WebView).webChromeClient = chromeClient
            url?.let { (binding!!.webPageBar as WebView).loadUrl(it) }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // History is restored only when there is a saved bundle, and binding!! holds here because
        // this runs after onViewCreated.
        savedInstanceState?.let { (binding!!.webPageBar as WebView).restoreState(it) }
    }
}
