package config

import app.event.EventTheme

/** The current event's id, name and primary colour, as the participant detail screen reads them. */
object EventConfig {
    fun eventId(): Long = EventTheme.eventId

    fun eventName(): String = EventTheme.eventName

    fun primaryColor(): Int = EventTheme.primaryColorInt

    /** eventId() as the repositories' merged bodies call it. */
    fun getEventId(): Long = EventTheme.eventId
}
