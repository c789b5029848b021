/*
 * Reacts to values observed by the ranking filter fragment, with mode choosing their meaning. Mode
 * 0 treats the value as a loading flag and swaps the recycler and the loader. Any other mode
 * treats it as the filter list, toggles the reset button and feeds the adapter.
 */
package app.filter

import android.view.View
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment

class RankingFilterObserver(private val fragment: RankingFilterFragment, private val mode: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val isLoading = value as Boolean
                val recycler = fragment.binding.recycler
                // The loader and the list are never visible at the same time.
                recycler.visibility = if (!isLoading) View.VISIBLE else View.GONE
                val loader = fragment.binding.loader
                loader.visibility = if (!isLoading) View.GONE else View.VISIBLE
            }
            else -> {
                val list = value as List<FilterItemData>
                val reset = fragment.binding.reset
                // The reset button only shows while at least one filter has a value
                reset.visibility = if (list.any { !it.filterValue.isNullOrEmpty() }) View.VISIBLE else View.INVISIBLE
                fragment.adapter.submitList(list)
            }
        }
    }
}
