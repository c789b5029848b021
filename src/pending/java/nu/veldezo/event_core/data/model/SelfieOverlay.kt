package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * dynamic is false whenever the payload leaves it out.
 */
@JsonClass(generateAdapter = true)
data class SelfieOverlay(
    val id: Long,
    val name: String,
    val image_url: String,
    val dynamic: Boolean = false
)
