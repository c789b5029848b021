package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * The icon may be absent or null, but the name and url are required.
 */
@JsonClass(generateAdapter = true)
data class SocialLink(val icon: Icon?, val name: String, val url: String) {
    /** The row label the contact observer shows: the link's name. */
    val label: String get() = name
}
