/*
 * Stores values under ExtraStore keys in a LinkedHashMap built from the constructor's map. get
 * returns null for an absent key, put adds or replaces an entry, and equality and hash code both
 * follow the map's entries.
 */
package belratro

import java.util.LinkedHashMap
import maps.BackCallbackOwner
import maps.MapUtils
import com.patrykandpatrick.vico.core.common.data.ExtraStore.Key

class KeyMap {
    val map: LinkedHashMap<Key<*>, Any>

    constructor(mapDelegate: Map<Key<*>, Any>) {
        map = MapUtils.toLinkedMap(mapDelegate)
    }

    constructor() : this(BackCallbackOwner.EMPTY)

    operator fun get(key: Key<*>): Any? {
        val o = map[key]
        return if (o == null) null else o
    }

    fun put(key: Key<*>, value: Any) {
        map.put(key, value)
    }

    companion object {
        @JvmField
        val EMPTY: KeyMap = KeyMap()
    }

    override fun equals(other: Any?): Boolean {
        if (other !== this) {
            if (other is KeyMap) {
                val otherMap = other.map
                // LinkedHashMap equality ignores insertion order, so two instances holding the
                // same entries in a different order are still equal.
                if (map == otherMap) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int = map.hashCode()
}
