/*
 * Serves the find-participants screen as two listeners. As the pull-to-refresh listener it reloads
 * race data; as the window-insets listener it copies the system insets into the content view's
 * left, right and top margins.
 */
package app.participants

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

class ParticipantsInsetsListener(val fragment: FindParticipantsFragment) :
    SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(p0: View, p1: WindowInsetsCompat): WindowInsetsCompat {
        val paddingInsets = p1.getInsets(519)

        // Apply the insets as margins to the main content
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = paddingInsets.left
            rightMargin = paddingInsets.right
            topMargin = paddingInsets.top
        }

        // The insets are returned unchanged, so dispatch to child views goes on; the bottom margin
        // is not touched.
        return p1
    }

    override fun onRefresh() {
        fragment.participantsViewModel.loadRaceData()
    }
}
