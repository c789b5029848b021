/*
 * Renders a page body from the metrics list according to type, and also searches text for the
 * earliest of several delimiter strings taken from that same list. invoke sends type 0 to
 * ListContent and type 3 to EventsSection. Every other type, type 2 included, goes to
 * renderSplitList with no text or icon. findDelimiter reads metrics as strings and returns the
 * match's position and length.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import profile.EventsSection
import app.ui.splits.renderSplitList

class DetailPageContent(val metrics: List<Any>, val type: Int) {
    /**
     * variant is ignored; only type and metrics are kept.
     */
    constructor(variant: Int, type: Int, metrics: List<Any>) : this(metrics, type)

    @Composable
    operator fun invoke() {
        when (type) {
            0 -> {
                ListContent(metrics)
            }
            2 -> {
                renderSplitList(
                    text = null,
                    icon = null,
                    list = metrics
                )
            }
            3 -> {
                EventsSection(metrics)
            }
            else -> {
                renderSplitList(
                    text = null,
                    icon = null,
                    list = metrics
                )
            }
        }
    }

    // Finds the first of the delimiters in metrics at or after startIndex, as its index and length
    fun findDelimiter(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val delimiters = metrics as Collection<String>
        var found: Pair<Int, String>? = null
        // With exactly one delimiter, a plain indexOf search finds it directly.
        if (delimiters.size == 1) {
            val delimiter = delimiters.single()
            val index = sequence.indexOf(delimiter, startIndex, false)
            if (index >= 0) {
                found = Pair(index, delimiter)
            }
        } else {
            // Scans each index from startIndex (a negative value is clamped to 0) through the
            // length, and at each index takes the first delimiter in collection order that
            // matches. So with "ab" listed before "a", searching "abc" yields (0, 2).
            val indices = startIndex.coerceAtLeast(0)..sequence.length
            if (sequence is String) {
                for (index in indices) {
                    val delimiter = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                    if (delimiter != null) {
                        found = Pair(index, delimiter)
                        break
                    }
                }
            } else {
                for (index in indices) {
                    val delimiter = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                    if (delimiter != null) {
                        found = Pair(index, delimiter)
                        break
                    }
                }
            }
        }
        // Only the delimiter's length is kept with its index; the result is null when nothing
        // matched.
        return found?.let { Pair(it.first, it.second.length) }
    }
}
