/*
 * Serves the following fragment as both its window insets listener and its swipe-to-refresh
 * listener. Insets become margins on the content view. A refresh runs the view model's reload
 * steps in order inside one coroutine in the view model scope, so the refresh is cancelled along
 * with the view model.
 */
package following

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import livedata.handleResource
import nu.veldezo.event_core.feature.following.FollowingFragment

class FollowingInsetsListener(
    private val fragment: FollowingFragment,
) : OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        with(fragment.binding.content) {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                // The bottom inset is not applied, and the insets are returned unconsumed so other
                // views still receive them.
                topMargin = insets.top
            }
        }
        return windowInsets
    }

    override fun onRefresh() {
        with(fragment.viewModel) {
            viewModelScope.launch {
                prepareRefresh()
                participantsRepository.refreshWithTimestamp().also {
                    handleResource(it)
                    loadParticipants()
                }
            }
        }
    }
}
