package py

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/** R8 name `py.g_2`: the empty persistent list's holder; `b` is the empty list (persistentListOf()). */
object g_2 {
    @JvmField
    val b: PersistentList<Any?> = persistentListOf()
}
