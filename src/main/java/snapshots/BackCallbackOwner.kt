@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapshots

import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Written from its caller (StateMapEntry), which no library class matches by this name: the walk over
 * a snapshot map that an entry belongs to. It holds the map walked ([backing]), the entry it stands
 * on ([entry]) and the map's modification count as the walk last saw it ([modCount]), so that a
 * write through a stale entry is caught.
 */
internal class BackCallbackOwner<K, V, T : MutableMap<K, V>>(val backing: SnapshotStateMap<K, V>) {
    var entry: Map.Entry<K, V>? = null

    var modCount: Int = backing.readable().modCount
}

/** The map's current state record (SnapshotStateMap.readable). */
/** StateMapStateRecord is internal: declared through this alias, calls from other files keep its type. */
internal typealias StateMapRecordAlias<K, V> = SnapshotStateMap.StateMapStateRecord<K, V>

internal fun <K, V> SnapshotStateMap<K, V>.readable(): StateMapRecordAlias<K, V> = readable

/** The record's modification count (StateMapStateRecord.modification). */
internal val SnapshotStateMap.StateMapStateRecord<*, *>.modCount: Int
    get() = modification
