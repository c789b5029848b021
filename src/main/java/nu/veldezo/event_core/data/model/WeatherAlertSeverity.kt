/*
 * Alert severities parsed from lowercase JSON names, each with a label string resource and a rank.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import com.squareup.moshi.Json
import com.mylaps.eventapp.maratoncdmxtelcel.R

enum class WeatherAlertSeverity(
    @StringRes val stringRes: Int,
    val rankOfSeverity: Int
) {
    /**
     * A lower rankOfSeverity is more severe, running from 0 for EXTREME to 4 for UNKNOWN, which
     * reuses the event_type_unknown label.
     */
    @Json(name = "extreme") EXTREME(R.string.extreme, 0),
    @Json(name = "severe") SEVERE(R.string.severe, 1),
    @Json(name = "moderate") MODERATE(R.string.moderate, 2),
    @Json(name = "minor") MINOR(R.string.minor, 3),
    @Json(name = "unknown") UNKNOWN(R.string.event_type_unknown, 4)
}
