/*
 * Packs many unrelated orderings into one Comparator, the ordering fixed by the kind code passed
 * at construction. Each kind casts both arguments to the type it expects, so handing a kind the
 * wrong element type throws ClassCastException. Several kinds swap the arguments to sort in
 * descending order, and kinds 18 and 22 build on kinds 21 and 22 through fresh instances of this
 * class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.camera2.internal

import android.content.pm.ResolveInfo
import android.util.Size
import androidx.compose.ui.node.g0_2
import com.google.common.collect.a0_2
import com.google.common.collect.y_2
import exposure.ExposureEntry
import exposure.TimestampEntry
import java.io.File
import java.util.Collections
import keys.KeyedItem
import app.generated.LabelItem
import layout.HeightItem
import app.paging.NameItem
import priority.PriorityEntry
import ranking.RankedItem
import ranking.TimedItem
import scoring.ScoredItem
import selection.ChainedItem
import selection.ComparatorDefaults
import selection.FirstItemHolder
import selection.MaxItemHolder
import sizing.SizedItem
import sorting.SortableItem
import androidx.compose.ui.node.H
import androidx.compose.ui.node.x
import androidx.compose.ui.node.p
import androidx.compose.ui.node.E

class k2_2(val kind: Int) : Comparator<Any?> {
    override fun compare(
        value1: Any?,
        value2: Any?
    ): Int {
        when (this.kind) {
            0 -> {
                val size1 = value1 as Size
                val size2 = value2 as Size
                // Areas are multiplied as Long so that large sizes cannot overflow Int, and signum
                // keeps the result at -1, 0 or 1; 4000x3000 (12,000,000) against 1920x1080
                // (2,073,600) returns 1.
                return java.lang.Long.signum(
                    size1.width.toLong() * size1.height.toLong() -
                        size2.width.toLong() * size2.height.toLong()
                )
            }

            1 -> {
                val layoutNodeCoordinator = value1 as g0_2
                val layoutNodeCoordinator2 = value2 as g0_2
                // Orders by the E value reached through H.p, and falls back to x() only when those
                // two are equal.
                val f = layoutNodeCoordinator.H.p.E
                val f2 = layoutNodeCoordinator2.H.p.E
                return if (f == f2) {
                    layoutNodeCoordinator.x().compareTo(layoutNodeCoordinator2.x())
                } else {
                    f.compareTo(f2)
                }
            }

            2 -> {
                val pair = value1 as Pair<*, *>
                val pair2 = value2 as Pair<*, *>
                // Orders pairs by their span, second minus first, with the smallest first: (2, 5)
                // has span 3 and (1, 10) has span 9, giving -6.
                return ((pair.second as Number).toInt() - (pair.first as Number).toInt()) - ((pair2.second as Number).toInt() - (pair2.first as Number).toInt())
            }

            3 -> {
                val exposureEntry = value1 as ExposureEntry
                val exposureEntry2 = value2 as ExposureEntry
                return exposureEntry.item.index.compareTo(exposureEntry2.item.index)
            }

            4 -> {
                val timestampEntry = value1 as TimestampEntry
                val timestampEntry2 = value2 as TimestampEntry
                return timestampEntry.timestamp.compareTo(timestampEntry2.timestamp)
            }

            5 -> {
                val str = value1 as String
                val str2 = value2 as String
                // Strings that start with a letter come before all others, with empty strings
                // counted as non-letter; inside the same group natural String order applies, so
                // "abc" vs "1x" gives -1, "" vs "b" gives 1, and "b" vs "a" gives 1.
                return if (str.length <= 0 || !str[0].isLetter()) {
                    if (str2.length > 0 &&
                        str2[0].isLetter() &&
                        (str.length == 0 || !str[0].isLetter())
                    ) {
                        1
                    } else {
                        str.compareTo(str2)
                    }
                } else {
                    if (str2.length == 0 || !str2[0].isLetter()) {
                        -1
                    } else {
                        str.compareTo(str2)
                    }
                }
            }

            6 -> {
                val priorityEntry = value1 as PriorityEntry
                // The arguments are swapped so that higher priority sorts first.
                return (value2 as PriorityEntry).priority.compareTo(priorityEntry.priority)
            }

            7 -> {
                val file = value1 as File?
                val file2 = value2 as File?
                return if (file == null && file2 == null) {
                    0
                } else if (file == null) {
                    1
                } else if (file2 != null) {
                    file.compareTo(file2)
                } else {
                    -1
                }
            }

            8 -> {
                val sortableItem = value1 as SortableItem
                val sortableItem2 = value2 as SortableItem
                // Weight descending, then name and key ascending to break ties.
                var compare = sortableItem2.weight.compareTo(sortableItem.weight)
                if (compare == 0) {
                    compare = sortableItem.name.compareTo(sortableItem2.name)
                    if (compare == 0) {
                        compare = sortableItem.key.compareTo(sortableItem2.key)
                    }
                }
                return compare
            }

            9 -> {
                val sortableItem3 = value1 as SortableItem
                val sortableItem4 = value2 as SortableItem
                // Unlike kind 8, every key here is compared with the arguments swapped, so rank,
                // name and key all sort descending.
                var compare2 = sortableItem4.rank.compareTo(sortableItem3.rank)
                if (compare2 == 0) {
                    compare2 = sortableItem4.name.compareTo(sortableItem3.name)
                    if (compare2 == 0) {
                        compare2 = sortableItem4.key.compareTo(sortableItem3.key)
                    }
                }
                return compare2
            }

            10 -> {
                val labelItem = value1 as LabelItem
                val labelItem2 = value2 as LabelItem
                return labelItem.order.compareTo(labelItem2.order)
            }

            11 -> {
                val nameItem = value1 as NameItem
                val nameItem2 = value2 as NameItem
                // Higher priority first, by swapping the arguments.
                return nameItem2.priority.compareTo(nameItem.priority)
            }

            12 -> {
                val keyedItem = value1 as KeyedItem
                val keyedItem2 = value2 as KeyedItem
                return keyedItem.key().compareTo(keyedItem2.key())
            }

            13 -> {
                val rankedItem = value1 as RankedItem
                val rankedItem2 = value2 as RankedItem
                return rankedItem.item.index.compareTo(rankedItem2.item.index)
            }

            14 -> {
                val timedItem = value1 as TimedItem
                val timedItem2 = value2 as TimedItem
                return timedItem.timestamp.compareTo(timedItem2.timestamp)
            }

            15 -> {
                val heightItem = value1 as HeightItem
                // Subtracting value1's height from value2's puts taller items first: heights 10
                // and 40 give 30.
                return (value2 as HeightItem).height - heightItem.height
            }

            16 -> {
                val i = value1 as Int
                val i2 = value2 as Int
                // A value of -1 sorts before every other value; otherwise the plain difference
                // decides, so 5 vs 3 gives 2 and -1 vs 3 gives -1.
                if (i == -1) {
                    if (i2 == -1) {
                        return 0
                    }
                    return -1
                } else if (i2 == -1) {
                    return 1
                }
                return i - i2
            }

            17 -> {
                val first = value1 as Int?
                val second = value2 as Int?
                val ordering = ComparatorDefaults.defaultOrder
                // Every pair compares as equal here, so a stable sort leaves the input order
                // unchanged.
                return 0
            }

            18 -> {
                val list = value1 as List<ChainedItem>
                val list2 = value2 as List<ChainedItem>
                // Compares the lists by their largest element under kind 21, then by list size,
                // then by their largest elements under kind 22, chained through y_2;
                // Collections.max throws NoSuchElementException on an empty list, so both lists
                // need at least one element.
                return y_2.f(ChainedItem.compareItems(Collections.max(list, k2_2(21)), Collections.max(list2, k2_2(21))))
                    .a(list.size, list2.size)
                    .b(
                        Collections.max(list, k2_2(22)),
                        Collections.max(list2, k2_2(22)),
                        k2_2(22)
                    )
                    .e()
            }

            19 -> {
                val list3 = value1 as List<MaxItemHolder>
                val list4 = value2 as List<MaxItemHolder>
                // Each list is reduced to its maximum under MaxItemHolder's natural order, and an
                // empty list throws NoSuchElementException.
                return Collections.max(list3).compareWith(Collections.max(list4))
            }

            20 -> {
                val list5 = value1 as List<FirstItemHolder>
                val list6 = value2 as List<FirstItemHolder>
                // Only the first elements are compared, so both lists must be non-empty or
                // indexing throws.
                return list5[0].compareWith(list6[0])
            }

            21 -> {
                return ChainedItem.compareItems(value1 as ChainedItem, value2 as ChainedItem)
            }

            22 -> {
                val chainedItem = value1 as ChainedItem
                val chainedItem2 = value2 as ChainedItem
                val selected = chainedItem.selected
                val level = chainedItem.level
                // Items that are both selected and supported use defaultOrder for the size step
                // and the final level step; any other item uses the order returned by
                // defaultOrder.a().
                val order = if (selected && chainedItem.supported) {
                    ComparatorDefaults.defaultOrder
                } else {
                    ComparatorDefaults.defaultOrder.a()
                }
                // Level is compared first, with an order chosen by preferLower; then size, and
                // level again, under the order picked above.
                return a0_2.a.b(
                    level,
                    chainedItem2.level,
                    if (chainedItem.parameters.preferLower) ComparatorDefaults.defaultOrder.a() else ComparatorDefaults.alternateOrder
                ).b(chainedItem.size, chainedItem2.size, order)
                    .b(level, chainedItem2.level, order)
                    .e()
            }

            23 -> {
                val comparable = value1
                val comparable2 = value2
                // Identical references, two nulls included, are equal; a single null sorts last;
                // otherwise value1's natural order decides.
                return if (comparable === comparable2) {
                    0
                } else if (comparable == null) {
                    1
                } else if (comparable2 != null) {
                    (comparable as Comparable<Any?>).compareTo(comparable2 as Comparable<*>)
                } else {
                    -1
                }
            }

            24 -> {
                val resolveInfo = value1 as ResolveInfo
                val resolveInfo2 = value2 as ResolveInfo
                val str3 = resolveInfo.activityInfo.packageName
                val str4 = resolveInfo2.activityInfo.packageName
                // Package names containing photo, gallery, album or media come first; two matching
                // or two non-matching names compare as 0, so a stable sort keeps their relative
                // order.
                val matches2 = str4.contains("photo") ||
                    str4.contains("gallery") ||
                    str4.contains("album") ||
                    str4.contains("media")
                return if (str3.contains("photo") ||
                    str3.contains("gallery") ||
                    str3.contains("album") ||
                    str3.contains("media")
                ) {
                    if (matches2) 0 else -1
                } else {
                    if (matches2) 1 else 0
                }
            }

            25 -> {
                val scoredItem = value1 as ScoredItem
                val scoredItem2 = value2 as ScoredItem
                var compare3 = scoredItem2.weight.compareTo(scoredItem.weight)
                if (compare3 == 0) {
                    compare3 = scoredItem.name.compareTo(scoredItem2.name)
                    if (compare3 == 0) {
                        compare3 = scoredItem.key.compareTo(scoredItem2.key)
                    }
                }
                return compare3
            }

            26 -> {
                val scoredItem3 = value1 as ScoredItem
                val scoredItem4 = value2 as ScoredItem
                var compare4 = scoredItem4.rank.compareTo(scoredItem3.rank)
                if (compare4 == 0) {
                    compare4 = scoredItem4.name.compareTo(scoredItem3.name)
                    if (compare4 == 0) {
                        compare4 = scoredItem4.key.compareTo(scoredItem3.key)
                    }
                }
                return compare4
            }

            27 -> {
                val sizedItem = value1 as SizedItem
                val sizedItem2 = value2 as SizedItem
                return sizedItem.size - sizedItem2.size
            }

            28 -> {
                val sizedItem3 = value1 as SizedItem
                val sizedItem4 = value2 as SizedItem
                return sizedItem3.ratio.compareTo(sizedItem4.ratio)
            }

            else -> {
                val bytes1 = value1 as ByteArray
                val bytes2 = value2 as ByteArray
                // Shorter arrays sort first, and equal-length arrays are decided at the first
                // differing byte using signed values: [1, 2] vs [1, 5] gives -3, [1] vs [0, 0]
                // gives -1, and a byte of -128 sorts before a byte of 1.
                if (bytes1.size == bytes2.size) {
                    for (index in bytes1.indices) {
                        val b = bytes1[index]
                        val b2 = bytes2[index]
                        if (b != b2) {
                            return b - b2
                        }
                    }
                    return 0
                }
                return bytes1.size - bytes2.size
            }
        }
    }
}
