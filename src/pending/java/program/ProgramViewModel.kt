package program

import androidx.lifecycle.m1_2

import app.coroutines.AnalyticsTracker
import app.livedata.ChatMessageSource
import app.repository.RaceRepository
import app.tasks.launch
import app.base.BaseViewModel

import nu.veldezo.event_core.data.model.Race

/**
 * The view model for the program.
 */
class ProgramViewModel(
    val raceRepository: RaceRepository,
    val eventRepository: AnalyticsTracker
) : BaseViewModel() {

    /**
     * A [ChatMessageSource] that emits the list of all races.
     */
    val races: ChatMessageSource<List<Race>> = raceRepository.observeRaces()

    /**
     * Runs once per instance. races is already assigned, and the refresh runs in a coroutine so
     * construction does not wait for it.
     */
    init {
        // Refresh race data
        m1_2.k(this).launch {
            eventRepository.refreshTimeline()
        }
    }

}
