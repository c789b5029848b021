package scope

import app.event.EventTheme

/** The event the app is scoped to (app.event.EventTheme's current event), as the repositories' event-bound calls read it. */
object EventScope {
    /** Whether an event is selected. */
    @JvmStatic
    fun hasId(): Boolean = EventTheme.hasEvent

    /** The selected event's id (-1 when none). */
    @JvmStatic
    fun id(): Long = EventTheme.eventId
}
