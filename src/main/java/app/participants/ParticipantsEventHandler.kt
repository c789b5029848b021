/*
 * Applies a value observed by the find-participants screen, with event choosing how it is read: a
 * refresh flag, a tapped participant to open, the race list for the selector, a participant list
 * for the paging adapter, a profile change that triggers a reload, or a race to select. Every
 * branch except the participant one casts its value unchecked, so a mismatched type throws
 * ClassCastException.
 */
package app.participants

import app.event.model.SelectableRace
import app.ui.util.navigateSafely
import app.race.RaceSettings
import app.ui.listener.DelayedRemoval
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceStartType
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.RaceStats
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import java.time.ZonedDateTime

class ParticipantsEventHandler(val fragment: FindParticipantsFragment, val event: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (event) {
            0 -> {
                // Update the refresh status
                fragment.binding.swipeRefresh.isRefreshing = p0 as Boolean
            }
            1 -> {
                // Open the tapped participant
                if (p0 is Participant) fragment.navArgs.value.navigateSafely(p0.getMapMarker())
            }
            2 -> {
                val races = p0 as List<SelectableRace>
                val adapter = fragment.participantsAdapter
                val delayedRemoval = DelayedRemoval(25, races, fragment)
                val items = buildList {
                    // Leading entry standing for all races, selected while no race is
                    val noneSelected = races.none { it.isSelected }
                    // The synthetic all-races entry uses id -1, the same value the race id flow
                    // starts at and that the page fetch treats as all races.
                    val allRaces = Race(
                        -1L,
                        "",
                        ZonedDateTime.now(),
                        0.0,
                        RaceState.BEFORE,
                        Sport.UNKNOWN,
                        RaceStartType.GUNTIME,
                        RaceStats(),
                        RaceSettings(emptyList())
                    )
                    // For example, with races A (selected) and B the list is [all (false), A, B];
                    // with neither selected it is [all (true), A, B].
                    add(SelectableRace(allRaces, noneSelected))
                    addAll(races)
                }
                adapter.submitList(items, delayedRemoval)
            }
            3 -> {
                val participants = p0 as List<Participant>
                val pagination = fragment.participantsViewModel.pagination
                // The flag is true only when the last loaded page has a next link; it is false
                // while pagination is still null.
                fragment.loadStateAdapter.setItems(participants, pagination?.links?.next != null)
            }
            4 -> {
                // Reload when the profile changes
                fragment.participantsViewModel.loadRaceData()
            }
            else -> {
                val race = p0 as Race

                // Select the race
                fragment.participantsViewModel.raceIdFlow.value = race.id
            }
        }
    }
}
