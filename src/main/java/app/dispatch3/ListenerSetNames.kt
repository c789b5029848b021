// media3's ListenerSet callback types under the names app.dispatch3.ListenerSet (the app's copy of media3's
// ListenerSet) and DispatchTask use: an event delivered to one listener, and the iteration-finished event that
// gets the flags of the events a listener received.
package app.dispatch3

typealias ListenerEvent = androidx.media3.common.util.ListenerSet.Event<Any?>
typealias IterationFinishedEvent = androidx.media3.common.util.ListenerSet.IterationFinishedEvent<Any?>
