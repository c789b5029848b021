/*
 * Turns upstream values into screen data and passes them to the delegate collector, with mode
 * choosing the conversion. Mode 0 converts a list of sport splits into timing table items. It
 * thins the rows so long races fit the screen and adds a header per sport when there is more than
 * one sport. Other modes turn a race, ranking, sponsors and participant quadruple into a
 * ShareResultState, using a default state when the race or participant is missing. Each emit
 * forwards exactly one converted value.
 */
package app.participant2

import prefs.RankingPrefs
import statistics.ParticipantUi
import app.sport.label
import app.sport.labelSuffix
import app.ui.util.formatDurationText
import app.util.Quadruple
import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.SportSplits

class ShareResultCollector(
    private val delegate: FlowCollector<Any?>,
    private val viewModel: ParticipantViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val splits = value as List<SportSplits>
                val context = viewModel.application
                // Heights under 600 dp count as short and use larger steps, so fewer rows are
                // shown.
                val isShortScreen = context.resources.configuration.screenHeightDp < 600
                // An empty input yields an empty list with no header or row.
                val list = when {
                    splits.isEmpty() -> emptyList()
                    else -> mutableListOf<Any>().apply {
                        // Only the first, the last and every stepSize-th split are shown
                        if (splits.size == 1) {
                            val sportSplits = splits.first()
                            // With one sport the steps are finer. Example: 12 splits on a tall
                            // screen give stepSize 2, keeping indices 0, 2, 4, 6, 8, 10 and the
                            // last, 11, for 7 rows; on a short screen stepSize 5 keeps 0, 5, 10
                            // and 11.
                            val stepSize =
                                if (isShortScreen) when (sportSplits.splits.size) {
                                    in 1..3 -> 1
                                    in 4..10 -> 3
                                    in 11..20 -> 5
                                    else -> 10
                                } else when (sportSplits.splits.size) {
                                    in 1..8 -> 1
                                    in 9..16 -> 2
                                    else -> 5
                                }
                            sportSplits.splits.forEachIndexed { index, splitsRank ->
                                if (index == 0 || index == sportSplits.splits.lastIndex || index % stepSize == 0) {
                                    // The hours flag passed to formatDurationText is true only
                                    // when the passing time is at least a whole hour, since
                                    // toHours truncates; 59 minutes gives false.
                                    add(
                                        TimingsTableRow(
                                            splitsRank.splitName,
                                            formatDurationText(
                                                splitsRank.passing,
                                                splitsRank.passing.toHours() != 0L
                                            ),
                                            splitsRank.formatPaceIn(RankingPrefs.unit),
                                            sportSplits.sport,
                                        )
                                    )
                                }
                            }
                        } else {
                            // With several sports the steps are coarser and chosen per sport.
                            // Example: 4 splits on a short screen give stepSize 3, keeping index 0
                            // and index 3, which is both the last index and a multiple of 3, so
                            // only 2 of 4 rows remain.
                            splits.forEach { sportSplits ->
                                val stepSize =
                                    if (isShortScreen) when (sportSplits.splits.size) {
                                        in 1..2 -> 1
                                        in 3..5 -> 3
                                        else -> 10
                                    } else when (sportSplits.splits.size) {
                                        in 1..4 -> 1
                                        in 5..10 -> 3
                                        else -> 5
                                    }
                                // Each sport's header comes before its rows and is labelled with
                                // the sport label and its suffix, joined by a space.
                                add(
                                    TimingsTableInlineHeader(
                                        sportSplits.sport.iconRes,
                                        "${sportSplits.sport.label(context)} ${sportSplits.sport.labelSuffix(context)}"
                                    )
                                )
                                addAll(
                                    mutableListOf<Any>().apply {
                                        sportSplits.splits.forEachIndexed { index, splitsRank ->
                                            if (index == 0 || index == sportSplits.splits.lastIndex || index % stepSize == 0) {
                                                add(
                                                    TimingsTableRow(
                                                        splitsRank.splitName,
                                                        formatDurationText(
                                                            splitsRank.passing,
                                                            splitsRank.passing.toHours() != 0L
                                                        ),
                                                        splitsRank.formatPaceIn(RankingPrefs.unit),
                                                        sportSplits.sport,
                                                    )
                                                )
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }.toList()
                }

                delegate.emit(list)
            }

            else -> {
                // The value must be a Quadruple in this order; the cast is unchecked, so a wrong
                // element type fails only when that element is used.
                val (race, ranking, sponsors, participant) =
                    value as Quadruple<Race?, List<Any>, List<ListUpdate.Sponsors>, Participant?>
                val state = if (race == null) ShareResultState()
                else if (participant == null) ShareResultState()
                else {
                    // The pace statistic comes from the participant's estimated progress; when it
                    // yields null, the state gets an empty string.
                    val formattedRank = ParticipantUi.formatPaceStatistic(
                        participant.estimateProgress(), viewModel.application
                    )
                    // Image URLs from all sponsor updates are flattened into one list in update
                    // order, keeping any null URLs.
                    val sponsorsList = mutableListOf<String?>().apply {
                        sponsors.forEach { updateSponsor ->
                            addAll(updateSponsor.sponsors.map { each -> each.imageUrl })
                        }
                    }
                    ShareResultState(
                        ranking,
                        sponsorsList,
                        if (formattedRank != null) formattedRank.value else "",
                        race.sport,
                    )
                }
                delegate.emit(state)
            }
        }
    }
}
