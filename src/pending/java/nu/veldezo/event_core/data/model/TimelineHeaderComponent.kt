package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed interface TimelineHeaderComponent {

    @JsonClass(generateAdapter = true)
    data class Button(
        val icon: Icon?,
        val icon_color: HeaderButtonColor?,
        val text_color: HeaderButtonColor?,
        val background_color: HeaderButtonColor?,
        val button_title: String,
        val action: ButtonAction?,
        val url: String?
    ) : TimelineHeaderComponent

    @JsonClass(generateAdapter = true)
    data class Counter(
        val title: String,
        val date_time: ZonedDateTime
    ) : TimelineHeaderComponent

    @JsonClass(generateAdapter = true)
    data class Statistics(
        val title: String?,
        val values: List<StatisticValue>
    ) : TimelineHeaderComponent
}
