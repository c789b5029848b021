/*
 * Handles two fragment events. Window insets push the header down by the top inset plus the
 * general spacing, and pull-to-refresh asks the view model to refresh.
 */
package mireria

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment

class MireRiaInsetsHandler(private val fragment: MireRiaFragment) :
    SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val insetsWithoutIme = windowInsetsCompat.getInsets(519)
        with(fragment.binding.header) {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The margin is recomputed from the dimension on every call rather than added to
                // the old margin, so repeated inset dispatches do not pile up.
                topMargin = fragment.resources.getDimensionPixelSize(R.dimen.spacing_general) + insetsWithoutIme.top
            }
        }

        // The insets are returned unconsumed, so views further down still receive them.
        return windowInsetsCompat
    }

    override fun onRefresh() {
        fragment.viewModel.refresh()
    }
}
