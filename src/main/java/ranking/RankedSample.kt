// Written from its caller (app.sort.MultiComparator kinds 8/9: by order, by value); no library class was found for it.
package ranking

class RankedSample(@JvmField val order: Int, @JvmField val value: Float)
