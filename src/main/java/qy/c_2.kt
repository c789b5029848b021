package qy

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentHashMapOf

/** R8 name `qy.c_2`: the empty persistent hash map's holder; `c` is the empty map (persistentHashMapOf()). */
object c_2 {
    @JvmField
    val c: PersistentMap<Any?, Any?> = persistentHashMapOf()
}
