/*
 * Holds the unread notification count parsed from JSON.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsUnread(
    val count: Int,
)
