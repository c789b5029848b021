package app.events

/**
 * Written from its caller (FragmentViewModelProvider kind 4); no library class was found for it. Something that
 * hands an event's arguments to its onEvent handler; the handler's result is not used.
 */
interface EventDispatcher {
    val onEvent: (EventArgs) -> Any?
}

/** The arguments of one event passed to [EventDispatcher.onEvent] (written from the same caller). */
open class EventArgs
