package products

import catalog.ProductType

/** A product of the store as the participant detail screen offers it, with its formatted price. */
data class StoreProduct(
    val productId: String,
    val type: ProductType,
    val name: String,
    val description: String,
    val price: String,
)
