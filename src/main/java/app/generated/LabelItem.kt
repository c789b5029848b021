// Written from its caller (camera2.internal.k2_2, an R8-merged comparator); no library class was found for it.
package app.generated

/** An item k2_2 kind 10 orders by order (ascending). */
class LabelItem(@JvmField val order: Int)
