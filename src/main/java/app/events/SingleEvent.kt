package app.events

/** A view model's one-off event (each value reaches the observers once), under the name the profile view model uses: events.LiveEvent. */
typealias SingleEvent = events.LiveEvent
