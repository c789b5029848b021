/*
 * Holds a purchased product's numeric id and title, both required JSON fields.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseProduct(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String
)
