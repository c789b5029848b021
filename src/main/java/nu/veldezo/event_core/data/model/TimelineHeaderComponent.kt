/*
 * Models the kinds of timeline header entries, a button, a date counter and a statistics block, as
 * a sealed interface that Moshi encodes with a type field. Button requires buttonTitle, Counter
 * requires title and date_time, and Statistics requires a values list.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed interface TimelineHeaderComponent {

    @JsonClass(generateAdapter = true)
    data class Button(
        val icon: Icon?,
        @Json(name = "icon_color") val iconColor: HeaderButtonColor?,
        @Json(name = "text_color") val textColor: HeaderButtonColor?,
        @Json(name = "background_color") val backgroundColor: HeaderButtonColor?,
        @Json(name = "button_title") val buttonTitle: String,
        val action: ButtonAction?,
        val url: String?
    ) : TimelineHeaderComponent

    @JsonClass(generateAdapter = true)
    data class Counter(
        val title: String,
        @Json(name = "date_time") val dateTime: ZonedDateTime
    ) : TimelineHeaderComponent

    @JsonClass(generateAdapter = true)
    data class Statistics(
        val title: String?,
        val values: List<BasicStatistics>
    ) : TimelineHeaderComponent
}
