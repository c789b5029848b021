package maps

/** Map helpers under the names KeyMap calls (kotlin's toMutableMap: a LinkedHashMap copy in the given order). */
object MapUtils {
    @JvmStatic
    fun <K, V> toLinkedMap(map: Map<K, V>): LinkedHashMap<K, V> = LinkedHashMap(map)
}
