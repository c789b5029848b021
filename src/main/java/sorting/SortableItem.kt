// Written from its caller (camera2.internal.k2_2, an R8-merged comparator); no library class was found for it.
package sorting

/** Kind 8 orders by weight (highest first), then name, then key; kind 9 by rank (highest first), then name and key descending. */
class SortableItem(@JvmField val name: String, @JvmField val key: String, @JvmField val weight: Int, @JvmField val rank: Int)
