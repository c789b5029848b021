package app.hits

import kotlin.coroutines.Continuation

/**
 * Written from its caller (app.coroutines.SuspendTask kind 10 saves a long id through the holder's store, with the
 * suspend lambda itself as the continuation); no library class was found for it.
 */
class HitHolder(@JvmField val store: Store) {
    /** The store the holder saves through: returns COROUTINE_SUSPENDED or the result, like a compiled suspend call. */
    fun interface Store {
        fun save(value: Long, continuation: Continuation<*>): Any?
    }
}
