/*
 * Three timing bases parsed from lowercase JSON names, each holding the string resource id for its
 * label; the Kotlin constant names play no part in JSON matching.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import com.squareup.moshi.Json
import com.mylaps.eventapp.maratoncdmxtelcel.R

enum class TimingType(
    @StringRes val textRes: Int
) {
    @Json(name = "chiptime")
    CHIPTIME(textRes = R.string.chiptime),

    @Json(name = "racetime")
    RACETIME(textRes = R.string.racetime),

    @Json(name = "guntime")
    GUNTIME(textRes = R.string.guntime),
}
