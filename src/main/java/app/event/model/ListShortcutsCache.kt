/*
 * Room entity caching the list shortcuts of an event, one row per event id.
 */
package app.event.model

import androidx.room.Entity
import nu.veldezo.event_core.data.model.ListShortcut

@Entity(
    primaryKeys = ["eventId"]
)
data class ListShortcutsCache(
    val eventId: Long,
    val items: List<ListShortcut>,
)
