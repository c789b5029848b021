package app.billing

import app.coroutines.AnalyticsTracker
import analytics.ScopedTasks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.util3.CommonUtils
import java.util.UUID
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
    val state = MutableStateFlow(TracxPlusSubscribeScreenUiState(availablePurchaseOptions = purchaseOptionsDefaults))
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

    /** The subscribe screen's state. */
    val uiState: StateFlow<TracxPlusSubscribeScreenUiState>
        get() = stateFlow

    /** The id that ties the analytics events of one purchase attempt together (set when the purchase starts). */
    val purchaseEventTrackingUUID = MutableStateFlow<String?>(null)

    /**
     * Starts buying [productId] (the plan's title and price as the screen shows them): the attempt gets a tracking id, which [onPurchase] receives to open Play's purchase
     * sheet; [onAcknowledge] runs only once the backend has found the purchase valid. A failed or cancelled purchase
     * calls nothing. Signed out, nothing is bought: the screen asks to log in first (showLoginDialog).
     */
    fun subscribeToPlan(
        productId: String,
        planTitle: String,
        price: String,
        onPurchase: (String) -> Unit,
        onAcknowledge: () -> Unit,
    ) {
        if (!CommonUtils.isLoggedIn()) return state.update { it.copy(showLoginDialog = true) }
        val trackingId = UUID.randomUUID().toString()
        purchaseHandler.pendingPaymentId = trackingId
        onPurchase(trackingId)
        viewModelScope.launch {
            if (purchaseHandler.purchaseSuccessFlow.first()) {
                onAcknowledge()
            }
        }
    }

    /**
     * Asks Play again for the purchases the account owns (the Plus info screen's retry): they go through the
     * backend's checks as new ones do, so access follows only from its verdict.
     */
    fun refreshAccessRights() = purchaseHandler.restorePurchases()
    /** The billing source, as the purchase task refreshes it (app.coroutines.SuspendLambdaContinuation kind 28). */
    val repository: BillingManager
        get() = purchaseHandler
}
