package app.event

/** The id of the current event (-1 when there is none), for calls that take it as an argument. */
fun getEventId(): Long = EventTheme.eventId

/** Whether an event is current. */
fun hasEvent(): Boolean = EventTheme.eventId != -1L
