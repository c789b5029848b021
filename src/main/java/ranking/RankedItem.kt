// Written from its caller (camera2.internal.k2_2, an R8-merged comparator); no library class was found for it.
package ranking

/** An item k2_2 kind 13 orders by its item's index. */
class RankedItem(@JvmField val item: exposure.IndexedItem)

/** An item k2_2 kind 14 orders by timestamp (oldest first). */
class TimedItem(@JvmField val timestamp: Long)
