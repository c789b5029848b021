// The items app.sort.MultiComparator's kinds compare (the comparators of a track/format selection merged into one
// class). Written from their caller; no library class was found for them: media3's own track infos
// are package-private.
package app.sort

import com.google.common.collect.ComparisonChain
import com.google.common.collect.Ordering

/**
 * A candidate whose flags and two metrics decide its rank (kinds 3, 6, 7): [supported] and [withinBounds] first,
 * then [primaryMetric] and [secondaryMetric] (kind 7, ascending when both flags hold, else descending).
 */
class ImageService(
    @JvmField val withinBounds: Boolean,
    @JvmField val supported: Boolean,
    @JvmField val primaryMetric: Int,
    @JvmField val secondaryMetric: Int,
) {
    companion object {
        /** Kind 6: the candidate whose flags hold ranks higher (supported first, then within bounds). */
        @JvmStatic
        fun compare(l: ImageService, r: ImageService): Int =
            ComparisonChain.start()
                .compareFalseFirst(l.supported, r.supported)
                .compareFalseFirst(l.withinBounds, r.withinBounds)
                .result()
    }
}

/** An item of a list ordered by the [position] of its first item (kind 2). */
class CheckboxNode(@JvmField val position: Int)

/** An item whose lists are ranked by their best (maximum) item (kind 4); the order is the subclass's. */
abstract class SplitListItem : Comparable<SplitListItem> {
    fun compareWith(other: SplitListItem): Int = compareTo(other)
}

/** An item whose lists are ranked by their first item (kind 5); the order is the subclass's. */
abstract class GroupEntry : Comparable<GroupEntry> {
    fun compareWith(other: GroupEntry): Int = compareTo(other)
}

/** The natural order kind 7 uses (reversed, [a], when the left candidate's flags do not both hold). */
object ReleaseCallback {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ordering: Ordering<Any?> = Ordering.natural<Comparable<Any?>>() as Ordering<Any?>
}

/** Ordering.reverse(), by its R8 name (a). */
fun <T> Ordering<T>.a(): Ordering<T> = reverse()
