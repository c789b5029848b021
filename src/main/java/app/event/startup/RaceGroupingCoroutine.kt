/*
 * Turns a race list into selectable rows, sorted by start time, and marks the race whose id
 * matches selectedRaceId. Six or fewer races form one undated group that is always selected.
 * Larger lists are split by start date, and a date group is selected when its date is in
 * selectedDates.
 */
package app.event.startup

import app.event.model.SelectableItem
import nu.veldezo.event_core.data.model.Race
import racelist.RaceDate
import java.time.LocalDate

class RaceGroupingCoroutine(
    private val races: List<Race>,
    private val selectedRaceId: Long,
    private val selectedDates: List<LocalDate>
) {
    fun group(): List<SelectableItem> {
        val selectableRaces = races
            .sortedBy { it.start }
            .map { SelectableItem(it, it.id == selectedRaceId) }

        // Up to six races stay in a single group without a date
        return if (selectableRaces.size <= 6) {
            listOf(SelectableItem(RaceDate(selectableRaces, null), true))
        } else {
            // groupBy keeps the order of first appearance, so the groups follow race order: seven
            // races over two days give two groups, earliest day first.
            selectableRaces
                .groupBy { (it.item as Race).start.toLocalDate() }
                .map { (localDate, raceList) ->
                    SelectableItem(
                        RaceDate(
                            races = raceList,
                            date = localDate
                        ),
                        isSelected = selectedDates.any { it == localDate }
                    )
                }
        }
    }
}
