package app.repository

import app.event.EventTheme

/** The current event's id, as the repositories' fetch tasks ask for it. */
fun EventTheme.getEventId(): Long = eventId
