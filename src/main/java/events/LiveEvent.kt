package events

import app.event.MutableLiveEvent

/**
 * One-off event of a view model (missing from the sources; written from its caller, the live map
 * view model's camera updates): a MutableLiveEvent, so each value reaches the observers once. [kind]
 * is the R8 constructor selector; every kind builds the same event.
 */
class LiveEvent(kind: Int) : MutableLiveEvent<Any?>()
