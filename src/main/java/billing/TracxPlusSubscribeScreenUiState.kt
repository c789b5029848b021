package billing

import app.billing.ProcessedProductDetail
import app.event.model.PurchaseOption

/**
 * Defaults describe the screen before options load: nothing listed, selected or shown.
 */
data class TracxPlusSubscribeScreenUiState(
    val availablePurchaseOptions: List<PurchaseOption> = emptyList(),
    val processedProductDetail: ProcessedProductDetail? = null,

    val selectedPurchaseOption: PurchaseOption? = null,
    val isPurchaseOptionsBottomSheetVisible: Boolean = false,
    val showLoginDialog: Boolean = false,
)
