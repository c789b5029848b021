package app.lifecycle

import app.event.MutableLiveEvent

/**
 * A one-off event of values of type T (each value reaches the observers once, see MutableLiveEvent),
 * as TrackingViewModel declares its popup event (declared nowhere in the sources under this name).
 * `kind` is the int the caller constructs it with (1), kept as given.
 */
class LiveEvent<T>(@JvmField val kind: Int) : MutableLiveEvent<T>()
