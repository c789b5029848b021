/*
 * Serves the explore fragment as both insets listener and pull-to-refresh listener: incoming
 * insets set the toolbar's left, top and right margins to the system bar sizes, and a refresh
 * gesture asks the view model to reload.
 */
package explore

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import nu.veldezo.event_core.feature.explore.ExploreFragment
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ExploreInsetsListener(private val fragment: ExploreFragment) : SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        fragment.binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = systemBars.left
            rightMargin = systemBars.right
            topMargin = systemBars.top
        }

        // The insets are returned unchanged, and the bottom system bar inset is not applied here.
        return insets
    }

    override fun onRefresh() {
        fragment.exploreViewModel.refresh()
    }
}
