package app.ui.util

import androidx.fragment.app.Fragment

/**
 * Written new (declared nowhere in the sources; written from its callers, DispatchingThunk kinds 14 and 21, the
 * weather sheets' data attribution link): opens a link in the browser from a fragment (openUrlFromFragment).
 */
object BrowserLauncher {
    @JvmStatic
    fun openUrl(fragment: Fragment, url: String) = openUrlFromFragment(fragment, url)
}
