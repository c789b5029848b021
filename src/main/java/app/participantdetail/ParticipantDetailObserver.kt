/*
 * Applies values observed from the participant detail screen to the fragment's views, and mode
 * says what each value is. Mode 0 takes a Boolean for the compare button, and mode 1 takes a
 * participant with an optional record for the stats grid. Any other mode takes a list and a race
 * state for the mellarel stats adapter. The value arrives untyped and is cast on entry, so a value
 * of the wrong shape throws ClassCastException.
 */
package app.participantdetail

import android.view.View
import app.event.model.ParticipantRecord
import app.event.model.StatisticRow
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.global.Feature
import participant.stats.ParticipantStatsAdapter

class ParticipantDetailObserver(
    private val fragment: ParticipantDetailAfterFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val visible = it as Boolean;
                fragment.binding.compareButton.visibility = if (visible) View.VISIBLE else View.GONE;
                // This branch only sets the lock icon; a later true value shows the button again
                // without resetting the icon.
                if (!visible) {
                    fragment.binding.compareButton.setIcon(fragment.requireContext().getDrawable(R.drawable.ic_lock));
                }
            }
            1 -> {
                val (participant, stats) = it as Pair<Participant, ParticipantRecord?>;
                val adapter = fragment.binding.statsRecycler.adapter as? ParticipantStatsAdapter;
                // The adapter is assigned by StatsLayoutChangeListener after the first layout.
                // Updates that arrive before then are handed over by the page once it is set.
                if (adapter != null) {
                    // Rows keep a fixed order: distance (1), then pace (2, only when
                    // formatPaceStatistic returns one), then finish time (3). With a null record
                    // none of these are added, so only ranking rows can appear.
                    val items = buildList<StatisticRow> {
                        if (stats != null) {
                            val averageSpeedPace = stats.formatPaceStatistic(fragment.requireContext());
                            val distance = stats.formatDistance(fragment.requireContext(), null);
                            add(StatisticRow(1, distance, fragment.getString(R.string.participant_detail_statistics_distance)));
                            if (averageSpeedPace != null) {
                                add(StatisticRow(2, averageSpeedPace.value, averageSpeedPace.title));
                            }
                            val finishTime = stats.formatFinishTime();
                            add(StatisticRow(3, finishTime, fragment.getString(R.string.participant_detail_statistics_finish_time)));
                        }
                        // Ranking rows are appended after the record's rows, and only while the
                        // RANKINGS feature is enabled.
                        Feature.RANKINGS.applyIfEnabled { fragment.addRankingStats(participant, this@buildList) };
                    }
                    adapter.submitItems(items, null);
                }
            }
            else -> {
                val (items, raceState) = it as Pair<List<*>, RaceState>;
                // Passes the same items on to onMellarelStatsUpdated through the callback given to
                // update.
                fragment.mellaRelStatsAdapter.update(items, raceState) { fragment.onMellarelStatsUpdated(items) };
            }
        }
    }
}
