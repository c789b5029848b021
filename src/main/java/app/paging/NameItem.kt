// Written from its caller (camera2.internal.k2_2, an R8-merged comparator); no library class was found for it.
package app.paging

/** A named item k2_2 kind 11 orders by priority, highest first. */
class NameItem(@JvmField val name: String, @JvmField val priority: Int)
