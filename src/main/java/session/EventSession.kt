package session

/** The current event's holder (app.event.EventTheme: currentEvent) under the name the feed's merged bodies use. */
typealias EventSession = app.event.EventTheme
