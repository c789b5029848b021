/*
 * Handles updates seen by the participant detail page in a mode fixed at construction. Mode 0
 * turns a ParticipantPassingInfo into statistic rows for statsRecycler, then lets the RANKINGS
 * feature step run on the same list. Any other mode unpacks a pair of controls and race state and
 * submits them to the fragment's adapter, with a ControlsCommitCallback.
 */
package app.participant

import androidx.compose.material3.k1_2
import callbacks.ControlsCommitCallback
import com.mylaps.eventapp.maratoncdmxtelcel.R
import model.StatisticItem
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.global.Feature
import participant.stats.ParticipantStatsAdapter
import statistics.formatPaceStatistic
import app.tracking.ParticipantPassingInfo

class StatsUpdateCallback(
    private val fragment: ParticipantDetailDuringFragment,
    private val id: Int
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (id) {
            0 -> {
                // A null info still leads to a submission. Only the rankings step runs, so the
                // list holds just what that step adds, possibly nothing.
                val info = obj as ParticipantPassingInfo?

                (fragment.binding.statsRecycler.adapter as? ParticipantStatsAdapter)?.let { adapter ->
                    val statsItems = buildList<Any> {
                        if (info != null) {
                            val stats = info.participantStats
                            if (stats != null) {
                                // The timeline distance is passed to formatDistance only while the
                                // participant is waiting; otherwise null is passed.
                                val distance: Double? = if (info.isWaiting) info.timelineDistanceFromStart else null

                                val paceStatistic = stats.formatPaceStatistic(fragment.requireContext())

                                // Rows use IDs 1, 2 and 3 for distance, pace and expected finish
                                // time. The order of the add calls sets their order in the
                                // submitted list.
                                add(
                                    StatisticItem(
                                        1,
                                        stats.formatDistance(
                                            fragment.requireContext(),
                                            distance
                                        ), fragment.getString(
                                            R.string.participant_detail_statistics_distance
                                        )
                                    )
                                )

                                // Pace is left out when formatPaceStatistic returns null, so a
                                // list can hold distance and finish time without pace.
                                if (paceStatistic != null) {
                                    add(
                                        StatisticItem(
                                            2,
                                            paceStatistic.value,
                                            paceStatistic.title
                                        )
                                    )
                                }

                                // No expected finish time for multi-sport races
                                val sport = stats.participant.race?.sport
                                // A race with no sport, or no race at all, still gets the expected
                                // finish time row.
                                if (sport == null || !sport.isMellaRel) {
                                    add(
                                        StatisticItem(
                                            3,
                                            stats.formatExpectedFinishTime(),
                                            fragment.getString(
                                                R.string.participant_detail_statistics_expected_finish_time
                                            )
                                        )
                                    )
                                }
                            }
                        }

                        // k1_2 receives this builder after the statistic rows are added, so any
                        // rows added through it come after them.
                        Feature.RANKINGS.applyIfEnabled(k1_2(info, fragment, this, 15))
                    }

                    // Items are submitted only when statsRecycler's adapter is a
                    // ParticipantStatsAdapter; the page hands the last update over once it is set.
                    adapter.submitItems(statsItems, null)
                }
            }

            else -> {
                // Any mode other than 0 expects a Pair of a List and a RaceState; any other shape
                // throws ClassCastException.
                val pair = obj as Pair<*, *>
                val controls = pair.first as List<*>
                val raceState = pair.second as RaceState
                fragment.adapter.submitControls(controls, raceState, ControlsCommitCallback(16, fragment, controls))
            }
        }
    }
}
