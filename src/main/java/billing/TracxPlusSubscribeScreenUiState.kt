/*
 * Immutable UI state for a subscription screen: the offered purchase options, the chosen one,
 * product details and flags for the options bottom sheet and a login dialog.
 */
package billing

import app.billing.ProcessedProductDetail
import app.event.model.PurchaseOption

data class TracxPlusSubscribeScreenUiState(
    @JvmField
    val availablePurchaseOptions: List<PurchaseOption> = emptyList(),
    val processedProductDetail: ProcessedProductDetail? = null,

    @JvmField
    val selectedPurchaseOption: PurchaseOption? = null,
    @JvmField
    val isPurchaseOptionsBottomSheetVisible: Boolean = false,
    val showLoginDialog: Boolean = false,
)
