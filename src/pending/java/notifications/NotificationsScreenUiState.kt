package notifications

/**
 * isMibenixEnabled is true only while a participant is loaded for the current profile.
 */
data class NotificationsScreenUiState(
    val notifications: List<nu.veldezo.event_core.data.model.Notification>,
    val isMibenixEnabled: Boolean
)
