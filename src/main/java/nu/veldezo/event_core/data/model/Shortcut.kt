/*
 * Holds one shortcut parsed from JSON, with three required fields and snake_case keys for the
 * button fields; read-only aliases expose the same values under other names.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shortcut(
    val id: Long,
    val name: String,
    val subtitle: String,
    val description: String?,
    @Json(name = "btn_url") val btnUrl: String?,
    @Json(name = "btn_text") val btnText: String?
)
{
    /** The shortcut's title, text and button, as the shortcut sheet shows them. */
    val title: String
        get() = name

    val text: String?
        get() = description

    /**
     * Returns description, the same value as text.
     */
    val content: String?
        get() = description

    val buttonText: String?
        get() = btnText

    val buttonUrl: String?
        get() = btnUrl
}
