/*
 * Ranking states decoded from the JSON strings "official" and "unofficial", each carrying the
 * string resource for its ranking header.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import com.squareup.moshi.Json
import com.mylaps.eventapp.maratoncdmxtelcel.R

enum class RankingStatus(@StringRes val textRes: Int) {
    @Json(name = "official")
    OFFICIAL(R.string.ranking_header_official),

    @Json(name = "unofficial")
    UNOFFICIAL(R.string.ranking_header_unofficial)
}
