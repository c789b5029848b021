// Written from its caller (camera2.internal.k2_2, an R8-merged comparator); no library class was found for it.
package keys

/** An item k2_2 kind 12 orders by key(). */
fun interface KeyedItem {
    fun key(): String
}
