/*
 * Room entity caching the notifications of an event, one row per event id.
 */
package app.event.model

import androidx.room.Entity
import nu.veldezo.event_core.data.model.Notification

@Entity(
    primaryKeys = ["eventId"]
)
data class NotificationsCache(
    val eventId: Long,
    val notifications: List<Notification>,
)
