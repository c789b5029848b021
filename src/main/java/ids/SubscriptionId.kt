package ids

/** The id of an event-hub subscription (events.EventHub; SuspendTaskRunner kind 8). Written from its caller. */
data class SubscriptionId(val id: Int)
