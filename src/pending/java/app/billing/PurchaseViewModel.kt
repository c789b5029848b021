package app.billing

import app.coroutines.AnalyticsTracker
import analytics.ScopedTasks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.billing2.BillingManager
import billing.TracxPlusSubscribeScreenUiState

class PurchaseViewModel(
    val purchaseHandler: BillingManager,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * State is writable so the purchase coroutines can update it with compareAndSet; the UI reads
     * the read-only stateFlow.
     */
    val state = MutableStateFlow(TracxPlusSubscribeScreenUiState())
    val stateFlow: StateFlow<TracxPlusSubscribeScreenUiState> = state.asStateFlow()

    init {
        // Launched in viewModelScope, so the task is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = ScopedTasks(this, null, 29))
    }

    /**
     * The loading argument is written to isPurchaseOptionsBottomSheetVisible, using the same retry
     * loop as the purchase flow.
     */
    fun setLoading(loading: Boolean) {
        while (true) {
            val cur = state.value
            if (state.compareAndSet(cur, cur.copy(isPurchaseOptionsBottomSheetVisible = loading))) break
        }
    }
}
