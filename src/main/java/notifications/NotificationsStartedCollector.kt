/*
 * Feeds the view model's UI state to an EventFlowHandler of kind 7 only while the fragment is
 * STARTED, restarting collection on each return to that state.
 */
package notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import `as`.EventFlowHandler
import nu.veldezo.event_core.feature.notifications.NotificationsFragment

suspend fun NotificationsFragment.collectStartedState() {
    viewModel.uiState.collect(
        EventFlowHandler(
            7,
            this
        )
    )
}

suspend fun NotificationsFragment.collectOnStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectStartedState()
    }
}
