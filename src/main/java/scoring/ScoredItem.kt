// Written from its callers (camera2.internal.k2_2 kinds 25/26, app.sort.MultiComparator kind 0); no library class was found for
// it. Kind 25 orders by weight (highest first), then name, then key; kind 26 by rank (highest first), then name and
// key descending; MultiComparator kind 0 by score, highest first.
package scoring

class ScoredItem(
    @JvmField val name: String,
    @JvmField val key: String,
    @JvmField val weight: Int,
    @JvmField val rank: Int,
    @JvmField val score: Int,
)
