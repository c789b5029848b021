package participantdetail

import products.StoreProduct

/**
 * The purchase part of the participant detail screen's state: the store's products, the one
 * selected (a subscription first), and whether there are any.
 */
data class ParticipantDetailState(
    val products: List<StoreProduct> = emptyList(),
    val selectedProduct: StoreProduct? = null,
    val hasProducts: Boolean = false,
)
