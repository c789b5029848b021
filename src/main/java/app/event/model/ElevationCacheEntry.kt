package app.event.model

import androidx.room.Entity
import nu.veldezo.event_core.data.remote.response.ElevationData

/**
 * A race's elevation profile as cached in table race_elevation, with the time (epoch millis) it
 * was stored, so its age can be checked.
 */
@Entity(tableName = "race_elevation", primaryKeys = ["raceId"])
data class ElevationCacheEntry(
    val raceId: Long,
    val timestamp: Long,
    val elevationData: List<ElevationData>,
)
