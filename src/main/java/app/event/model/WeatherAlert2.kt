package app.event.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.WeatherAlertSeverity

/**
 * A stored weather alert (table weather_alerts) for the selected event. The id is given by the
 * table (AUTOINCREMENT); an empty alert (all defaults) is stored when the weather service reports
 * none, so the table shows the alerts were fetched.
 */
@Entity(tableName = "weather_alerts")
data class WeatherAlert2(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    private val attributionURL: String? = null,
    @JvmField val certainty: String? = null,
    @JvmField val countryCode: String? = null,
    @JvmField val description: String = "",
    @JvmField val detailsUrl: String = "",
    @JvmField val eventSource: String? = null,
    @JvmField val expireTime: ZonedDateTime? = null,
    @JvmField val importance: String? = null,
    @JvmField val issuedTime: ZonedDateTime? = null,
    @JvmField val severity: WeatherAlertSeverity = WeatherAlertSeverity.UNKNOWN,
    @JvmField val source: String = "",
    @JvmField val urgency: String? = null,
    @JvmField val lastUpdatedTimestamp: Long = 0,
    @JvmField val selectedEventId: Long = 0,
) {
    val attributionUrl: String?
        get() = attributionURL

    // The alert card's fields as the explore screen reads them (ExploreItemLambda): its heading is the
    // alert's short description, its period runs from the issue time to the expiry time.
    @Ignore @JvmField val title: String = description
    @Ignore @JvmField val start: ZonedDateTime? = issuedTime
    @Ignore @JvmField val end: ZonedDateTime? = expireTime
}
