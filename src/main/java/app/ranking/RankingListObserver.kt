/*
 * Updates the ranking-list fragment's header from observed values. With type 0, the value is a
 * Race and sets the adapter's race state, the race name, the header text and the official-text
 * visibility. With any other type, the value is a Ranking and sets the official and timing-type
 * texts. Null values are ignored.
 */
package app.ranking

import android.view.View
import androidx.lifecycle.Observer
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.feature.ranking.RankingListFragment

class RankingListObserver(
    private val fragment: RankingListFragment,
    private val type: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            // A non-null value of another class fails the cast with ClassCastException, so each
            // instance must observe a source of the matching type.
            0 -> if (value != null) {
                val race = value as Race
                val state = race.state
                val adapter = fragment.adapter
                adapter.raceState = state
                // The whole current list is marked changed, so its rows rebind with the new race
                // state.
                adapter.notifyItemRangeChanged(0, adapter.currentList.size)
                fragment.binding.raceName.setText(race.name)
                fragment.binding.headerText.setText(
                    when (state) {
                        RaceState.BEFORE -> fragment.getString(R.string.ranking_header_state_before)
                        RaceState.DURING -> fragment.getString(R.string.ranking_header_state_during)
                        RaceState.AFTER -> fragment.getString(R.string.ranking_header_state_after)
                    }
                )
                // The official text is hidden only before the race.
                fragment.binding.officialText.setVisibility(if (state == RaceState.BEFORE) View.GONE else View.VISIBLE)
            }
            else -> if (value != null) {
                val ranking = value as Ranking
                fragment.binding.officialText.setText(fragment.getString(ranking.status.textRes))
                fragment.binding.timingType.setText(fragment.getString(ranking.timingType.textRes))
            }
        }
    }
}
