package app.event.model

import androidx.room.Entity
import nu.veldezo.event_core.data.model.Event

/**
 * The favourite events cache (table favourite_events_cache): one row holding the whole list of
 * favourite events. Its users read the list as items as well as events.
 */
@Entity(tableName = "favourite_events_cache", primaryKeys = ["id"])
data class FavouriteEvents(
    val events: List<Event>,
    val id: Int,
) {
    val items: List<Event>
        get() = events
}
