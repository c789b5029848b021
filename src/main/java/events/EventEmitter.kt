package events

import app.event.MutableLiveEvent

/**
 * One-off event of a view model (missing from the sources; written from its caller,
 * EventFilterViewModel): a MutableLiveEvent, so each value reaches the observers once. [kind] is the
 * R8 constructor selector; every kind builds the same event.
 */
class EventEmitter(kind: Int) : MutableLiveEvent<Any?>() {
    /** The replay view model builds it without a kind. */
    constructor() : this(0)
}
