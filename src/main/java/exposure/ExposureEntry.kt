// Written from its caller (camera2.internal.k2_2, an R8-merged comparator); no library class was found for it.
package exposure

/** An entry k2_2 kind 3 orders by its item's index. */
class ExposureEntry(@JvmField val item: IndexedItem)

class IndexedItem(@JvmField val index: Int)

/** An entry k2_2 kind 4 orders by timestamp (oldest first). */
class TimestampEntry(@JvmField val timestamp: Long)
