/*
 * Pairs a required numeric id with an optional link_store_android string.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Application(
    val id: Long,
    @Json(name = "link_store_android") val linkStoreAndroid: String?
)
