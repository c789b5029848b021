// Written from its callers (camera2.internal.k2_2 kind 6, app.sort.MultiComparator kind 12: both order by priority, highest
// first); no library class was found for it.
package priority

class PriorityEntry(@JvmField val priority: Int)
