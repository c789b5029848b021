// Written from its caller (camera2.internal.k2_2, an R8-merged comparator); no library class was found for it.
package layout

/** An item k2_2 kind 15 orders by height, tallest first. */
class HeightItem(@JvmField val height: Int)
