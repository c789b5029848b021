/*
 * Models the two kinds of explore header, an image banner and a map, as sealed subtypes with
 * snake_case JSON names. Both require buttonTitle, Image also requires imageUrl, and every other
 * field may be null.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed class ExploreHeaderComponent {

    /**
     * Declared abstract so code can read action and url from any component without first checking
     * its subtype.
     */
    abstract val action: ButtonAction?
    abstract val url: String?

    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "image_url") val imageUrl: String,
        val title: String?,
        val subtitle: String?,
        val icon: Icon?,
        @Json(name = "icon_color") val iconColor: HeaderButtonColor?,
        @Json(name = "text_color") val textColor: HeaderButtonColor?,
        @Json(name = "background_color") val backgroundColor: HeaderButtonColor?,
        @Json(name = "button_title") val buttonTitle: String,
        override val action: ButtonAction?,
        override val url: String?,
    ) : ExploreHeaderComponent()

    /**
     * Inside ExploreHeaderComponent, the name Map refers to this class, not
     * kotlin.collections.Map.
     */
    @JsonClass(generateAdapter = true)
    data class Map(
        val race: Race?,
        val title: String?,
        val subtitle: String?,
        val icon: Icon?,
        @Json(name = "icon_color") val iconColor: HeaderButtonColor?,
        @Json(name = "text_color") val textColor: HeaderButtonColor?,
        @Json(name = "background_color") val backgroundColor: HeaderButtonColor?,
        @Json(name = "button_title") val buttonTitle: String,
        override val action: ButtonAction?,
        override val url: String?,
    ) : ExploreHeaderComponent()
}
