package app.event.model

import androidx.room.Entity
import nu.veldezo.event_core.data.model.TimetableItem

/**
 * The cached timetable (program) of one race (table timetable_cache).
 */
@Entity(tableName = "timetable_cache", primaryKeys = ["raceId"])
data class TimetableCache(
    val raceId: Long,
    val items: List<TimetableItem>,
)
