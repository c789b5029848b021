package session

/** The holder of the current event (currentEvent, a LiveData of Event?) under the name DetailClickListener reads it by: EventTheme. */
typealias CurrentEventStore = app.event.EventTheme
