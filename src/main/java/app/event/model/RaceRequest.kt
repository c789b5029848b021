package app.event.model

import androidx.room.Entity
import nu.veldezo.event_core.data.model.EventSettings

/**
 * The settings of one event for a user without a profile (table anonymous_settings), keyed by the
 * event id.
 */
@Entity(tableName = "anonymous_settings", primaryKeys = ["eventId"])
data class RaceRequest(
    val eventId: Long,
    val settings: EventSettings,
) {
    val eventSettings: EventSettings
        get() = settings
}
