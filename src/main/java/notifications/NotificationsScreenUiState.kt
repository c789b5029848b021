package notifications

/**
 * isMibenixEnabled is true only while a participant is loaded for the current profile.
 */
data class NotificationsScreenUiState(
    val notifications: List<nu.veldezo.event_core.data.model.Notification>,
    val isMibenixEnabled: Boolean
)

/** The name EventFlowHandler (kind 7, the notifications screen's collector) gives this state. */
typealias NotificationsState = NotificationsScreenUiState
