/*
 * Overlay image offered for selfies; imageUrl maps to "image_url", and dynamic defaults to false.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfieOverlay(
    @JvmField
    val id: Long,
    val name: String,
    @Json(name = "image_url") val imageUrl: String,
    val dynamic: Boolean = false
)
