/*
 * Serves the notifications fragment as both its insets listener and its pull-to-refresh listener.
 * Insets move the content view down, and a refresh starts the view model's profile and
 * notification loads.
 */
package notifications

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.notifications.NotificationsFragment

class NotificationsInsetsHandler(
    val fragment: NotificationsFragment
) : SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // 519: system bar insets type mask
        val combined = insets.getInsets(519)
        val content = fragment.binding.content
        val lp = content.layoutParams as ViewGroup.MarginLayoutParams
        // Only the top inset is applied, as a margin, and reassigning layoutParams below makes the
        // view lay out again with it.
        lp.topMargin = combined.top
        content.layoutParams = lp
        return insets
    }

    override fun onRefresh() {
        val vm = fragment.viewModel
        vm.viewModelScope.launch { vm.loadProfileParticipant() }
        vm.viewModelScope.launch { vm.syncNotifications() }
    }
}
