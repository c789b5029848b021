package app.liveevent

import app.event.MutableLiveEvent

/**
 * Declared nowhere in the sources; written from ProfileRoleViewModel, its one user: a one-off event
 * (each value reaches the observers once, see MutableLiveEvent) that the view model fires with
 * `postTrueValue()`. `kind` is the int the callers construct it with (3), kept as given.
 */
class LiveEvent(@JvmField val kind: Int) : MutableLiveEvent<Any?>()
