/*
 * Chooses a fetch by mode: 0 the race, 1 its details, anything else the timetable. Each result
 * goes to handleResult, and only the timetable branch sets loadingLive true before the fetch and
 * false after it.
 */
package app.elevation.chart

import results.handleResult

suspend fun loadRace(
    mode: Int,
    fragment: TimetableViewModel,
    id: Long
) {
    when (mode) {
        0 -> handleResult(fragment.raceRepository.fetchRace(id))
        1 -> handleResult(fragment.raceRepository.fetchRaceDetails(id))
        else -> {
            fragment.loadingLive.value = true
            handleResult(fragment.timetableRepository.fetchTimetable(id))
            fragment.loadingLive.value = false
        }
    }
}
