package program

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.coroutines.AnalyticsTracker
import app.repository.RaceRepository
import kotlinx.coroutines.launch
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
     * Emits the list of all races.
     */
    val races = raceRepository.observeRaces().asLiveData()

    /**
     * Runs once per instance. races is already assigned, and the refresh runs in a coroutine so
     * construction does not wait for it.
     */
    init {
        // Refresh race data
        viewModelScope.launch {
            raceRepository.refreshRaces()
        }
    }

}
