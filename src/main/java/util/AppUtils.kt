package util

import java.util.Collections

/** Map helpers of the image memory cache's key and value. */
object AppUtils {
    /** A read-only copy of map: later changes to map do not show through (empty and one-entry maps stay small). */
    @JvmStatic
    fun <K, V> toUnmodifiableMap(map: Map<K, V>): Map<K, V> = when (map.size) {
        0 -> emptyMap()
        1 -> map.entries.first().let { Collections.singletonMap(it.key, it.value) }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }
}
