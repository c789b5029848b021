// The name app.events.ErrorEvents, as the recap video poll (app.replay.MultiStateSuspendTask) imports it: the app-wide
// channel of network errors, app.error.ErrorEvents.
package app.events

typealias ErrorEvents = app.error.ErrorEvents
