package events

/** media3's ListenerSet.Event (one listener receives the event) under this package's name, as app.dispatch3.ListenerEvent. */
typealias ListenerEvent = app.dispatch3.ListenerEvent
