package app.tracking

import belratro.KeyMap
import kotlinx.coroutines.sync.Mutex

/**
 * The state [syncSessions] works on (declared nowhere in the sources; written from that caller, which copies a chart
 * model producer's update step): under [lock], the last items and extras handed to the receivers ([passingIds],
 * [keyMap]) and the receivers by key ([tasksByKey]), each told of a changed update through [syncPassing].
 */
class SyncSession {
    val lock = Mutex()
    var passingIds: List<Any?> = emptyList()
    var keyMap: KeyMap = KeyMap()
    val tasksByKey: MutableMap<Any, SyncReceiver> = HashMap()
}

/** A receiver of a [SyncSession]'s updates. */
fun interface SyncReceiver {
    suspend fun onUpdate(items: List<Any?>, extras: KeyMap)
}

/** Hands one update (the items and their extras) to a receiver of the session. */
suspend fun syncPassing(receiver: SyncReceiver, items: List<Any?>, extras: KeyMap) = receiver.onUpdate(items, extras)
