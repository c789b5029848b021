/*
 * Provides many orderings behind one Comparator, chosen by kind. Each branch casts both arguments
 * to the type it expects, so pairing a kind with the wrong element type throws ClassCastException.
 * Kinds 6 and 7 order single ImageService values, and kind 3 reuses both of them to order lists of
 * ImageService.
 */
package app.sort

import com.google.common.collect.a0_2
import com.google.common.collect.y_2

import entries.TimestampedEntry
import errors.ErrorReporter
import keys.KeyedEntry
import priority.PriorityEntry
import ranking.RankedSample
import records.TimedRecord
import scoring.ScoredItem
import sorting.RecordSorter

import java.util.Collections

class MultiComparator(val kind: Int) : Comparator<Any> {
    override fun compare(
        a0: Any,
        a1: Any,
    ): Int =
        when (kind) {
            // Reversed operands give descending score order, highest score first.
            0 -> (a1 as ScoredItem).score - (a0 as ScoredItem).score
            1 -> {
                val l = a0 as Int
                val r = a1 as Int
                when {
                    // -1 sorts before every other value: (-1, 3) gives -1, (3, -1) gives 1, and
                    // (-1, -1) gives 0; any other pair compares by difference.
                    l == -1 -> if (r == -1) 0 else -1
                    r == -1 -> 1
                    else -> l - r
                }
            }

            // Only each list's first element is compared, so an empty list throws
            // IndexOutOfBoundsException.
            2 -> (a0 as List<CheckboxNode>)[0].position.compareTo((a1 as List<CheckboxNode>)[0].position)
            3 -> {
                val l = a0 as List<ImageService>
                val r = a1 as List<ImageService>
                // Keys are given to the chain in this order: the kind-6 maximum of each list, then
                // list size, then the kind-7 maximum of each list compared with kind 7.
                y_2
                    .f(
                        ImageService.compare(Collections.max(l, MultiComparator(6)), Collections.max(r, MultiComparator(6))),
                    ).a(l.size, r.size)
                    .b(Collections.max(l, MultiComparator(7)), Collections.max(r, MultiComparator(7)), MultiComparator(7))
                    .e()
            }

            4 -> (Collections.max(a0 as List<SplitListItem>)).compareWith(Collections.max(a1 as List<SplitListItem>))
            5 -> (a0 as List<GroupEntry>)[0].compareWith((a1 as List<GroupEntry>)[0])
            6 -> {
                val l = a0 as ImageService
                val r = a1 as ImageService
                ImageService.compare(l, r)
            }

            7 -> {
                val l = a0 as ImageService
                val r = a1 as ImageService
                // Services with differing flags are ordered by those flags; otherwise the
                // ordering is chosen from the flags both share.
                val asc = l.withinBounds && l.supported
                val rAsc = r.withinBounds && r.supported
                val ord =
                    if (asc) {
                        ReleaseCallback.ordering
                    } else {
                        ReleaseCallback.ordering
                            .a()
                    }
                // Boolean order puts false before true, so a service with both flags set sorts
                // after one without them.
                if (asc != rAsc) {
                    asc.compareTo(rAsc)
                } else {
                    // When the flags match, both metrics use ord, which is
                    // ReleaseCallback.ordering or its .a() form depending on the shared flag
                    // value.
                    a0_2.a
                        .b(l.primaryMetric, r.primaryMetric, ord)
                        .b(l.secondaryMetric, r.secondaryMetric, ord)
                        .e()
                }
            }

            8 -> (a0 as RankedSample).order - (a1 as RankedSample).order
            9 -> (a0 as RankedSample).value.compareTo((a1 as RankedSample).value)
            10 -> {
                val l = a0 as TimedRecord
                val r = a1 as TimedRecord
                // While disabled, every pair compares equal; an error thrown in the comparison is
                // reported against RecordSorter and also treated as equal.
                if (ErrorReporter.isDisabled(RecordSorter::class.java)) {
                    0
                } else {
                    try {
                        val lv = l.timestamp
                        // Null timestamps sort first, then newest first: with l=5 and r=9,
                        // 9.compareTo(5) gives 1, so l follows r.
                        if (lv != null) r.timestamp?.compareTo(lv) ?: 1 else if (r.timestamp == null) 0 else -1
                    } catch (t: Throwable) {
                        ErrorReporter.report(RecordSorter::class.java, t)
                        0
                    }
                }
            }

            11 -> {
                val l = a0 as TimedRecord
                val r = a1 as TimedRecord
                val lv = l.timestamp
                // Same nulls-first, newest-first rule as kind 10, but with no disable check or
                // error guard.
                if (lv != null) r.timestamp?.compareTo(lv) ?: 1 else if (r.timestamp == null) 0 else -1
            }

            // Reversed operands give descending priority order.
            12 -> (a1 as PriorityEntry).priority.compareTo((a0 as PriorityEntry).priority)
            13 -> {
                val l = a0 as TimestampedEntry
                val r = a1 as TimestampedEntry
                val lv = l.timestamp
                if (lv != null) r.timestamp?.compareTo(lv) ?: 1 else if (r.timestamp == null) 0 else -1
            }

            // Ascending by key. Any other kind parses the text before the first colon as an Int:
            // "3:a" against "10:b" gives 3 - 10 = -7, and a non-numeric prefix throws
            // NumberFormatException.
            14 -> (a0 as KeyedEntry).key.compareTo((a1 as KeyedEntry).key)
            else -> (a0 as String).split(":")[0].toInt() - (a1 as String).split(":")[0].toInt()
        }
}
