// The name jv.AbstractArgumentMap, the base of the reflective JSON adapter's argument map: Kotlin's
// AbstractMutableMap.
package jv

typealias AbstractArgumentMap<K, V> = kotlin.collections.AbstractMutableMap<K, V>
