package app.repository

import app.event.EventTheme
import kotlin.coroutines.Continuation

/**
 * The push handler's unread-count request (MultiStateSuspendTask kind 2 runs it through CoroutineExtensions.call): asks
 * the API for the current event's unread notifications, whose count the app badge shows. [completion] and [kind] are
 * the arguments R8's merged lambda took; kind 0 is the only one called.
 */
class NotificationSyncContinuation(
    private val repository: NotificationRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.notificationApi.getUnreadNotifications(EventTheme.eventId)
}
