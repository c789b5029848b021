// Written from its caller (camera2.internal.k2_2, an R8-merged comparator); no library class was found for it.
package sizing

/** Kind 27 orders by size (smallest first), kind 28 by ratio. */
class SizedItem(@JvmField val size: Int, @JvmField val ratio: Float)
