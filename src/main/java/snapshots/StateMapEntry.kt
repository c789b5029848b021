/*
 * Captures the key and value of map.entry when the entry is created, and writes value changes
 * through to map.backing.
 */
package snapshots

import java.util.ConcurrentModificationException

internal class StateMapEntry<K, V, T : MutableMap<K, V>>(
    val map: BackCallbackOwner<K, V, T>,
) : MutableMap.MutableEntry<K, V> {
    override val key: K = map.entry!!.key
    override var value: V = map.entry!!.value
        private set

    override fun setValue(newValue: V): V {
        // A modCount that differs from the one map recorded means the backing map has changed
        // since, so the write is refused.
        if (map.backing.readable().modCount != map.modCount) {
            throw ConcurrentModificationException()
        }
        val previousValue = value
        map.backing[key] = newValue
        value = newValue
        return previousValue
    }
}
