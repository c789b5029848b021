package nu.veldezo.event_core.data.model

import ar.JsonClass

/**
 * Unread notification count; its adapter rejects a missing or null count.
 */
@JsonClass(generateAdapter = true)
data class NotificationsUnread(
    val count: Int,
)
