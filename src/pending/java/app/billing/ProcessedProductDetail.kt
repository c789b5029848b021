package app.billing

import com.bumptech.glide.i_2

/**
 * Pairs a product id with its details. As a data class, equality covers both fields.
 */
data class ProcessedProductDetail(
    val productId: String,
    val productDetails: i_2,
)
