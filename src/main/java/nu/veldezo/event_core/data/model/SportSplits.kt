/*
 * Moshi-serializable record of one sport's splits and expected splits, both defaulting to empty,
 * plus a nullable transition duration.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration

@JsonClass(generateAdapter = true)
data class SportSplits(
    val sport: Sport,
    val splits: List<Split> = emptyList(),
    @Json(name = "expected_splits") val expectedSplits: List<Split> = emptyList(),
    val transition: Duration?
)
