// Written from its caller (camera2.internal.k2_2, an R8-merged comparator); no library class was found for it.
package selection

import com.google.common.collect.Ordering

/**
 * A candidate k2_2 kinds 18/21/22 rank: selected (picked by the constraints), supported (the device can play/show it),
 * level and size its quality values; parameters.preferLower turns the level order round (kind 22).
 */
class ChainedItem(
    @JvmField val selected: Boolean,
    @JvmField val supported: Boolean,
    @JvmField val level: Int,
    @JvmField val size: Int,
    @JvmField val parameters: Parameters,
) {
    class Parameters(@JvmField val preferLower: Boolean)

    companion object {
        /** Kind 21: supported before unsupported, then selected before not selected (GUESS from the fields kind 22 reads). */
        @JvmStatic
        fun compareItems(first: ChainedItem, second: ChainedItem): Int =
            compareValuesBy(first, second, { it.supported }, { it.selected })
    }
}

/** An Ordering that reverses itself with a() (Guava Ordering.reverse()). */
class ReversibleOrdering<T>(private val comparator: Comparator<T>) : Ordering<T>() {
    override fun compare(left: T, right: T): Int = comparator.compare(left, right)

    fun a(): Ordering<T> = reverse()
}

/**
 * The value orderings k2_2 kinds 17/22 use: defaultOrder puts -1 (no value) first and the rest ascending (as k2_2 kind 16
 * does), alternateOrder leaves every pair equal (as k2_2 kind 17 does).
 */
object ComparatorDefaults {
    @JvmField
    val defaultOrder: ReversibleOrdering<Int> = ReversibleOrdering(Comparator { first, second ->
        if (first == -1) { if (second == -1) 0 else -1 } else if (second == -1) 1 else first - second
    })

    @JvmField
    val alternateOrder: Ordering<Int> = Ordering.from(Comparator { _, _ -> 0 })
}

/** Kind 19's items: the list's maximum (natural order) is compared with compareWith. */
open class MaxItemHolder(@JvmField val value: Int) : Comparable<MaxItemHolder> {
    override fun compareTo(other: MaxItemHolder): Int = value.compareTo(other.value)

    fun compareWith(other: MaxItemHolder): Int = compareTo(other)
}

/** Kind 20's items: the lists' first items are compared with compareWith. */
open class FirstItemHolder(@JvmField val value: Int) {
    fun compareWith(other: FirstItemHolder): Int = value.compareTo(other.value)
}
