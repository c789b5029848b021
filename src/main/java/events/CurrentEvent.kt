package events

/** The event the app currently shows, under the name ConverterBase's share link reads its id by. */
typealias CurrentEvent = app.event.CurrentEvent
