/*
 * Payment update body with three required strings and a non-nullable meta value of any type,
 * mapped to snake_case JSON keys.
 */
package nu.veldezo.event_core.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePaymentRequest(
    @Json(name = "package_name")
    val packageName: String,
    @Json(name = "product_id")
    val productId: String,
    @Json(name = "purchase_token")
    val purchaseToken: String,
    @Json(name = "meta")
    val meta: Any,
)
