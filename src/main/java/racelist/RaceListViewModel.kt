package racelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.repository.RaceRepository
import java.time.LocalDate

/**
 * Declared nowhere in the sources; written from its callers (the DI graph, which builds it from the saved state and
 * the race repository, and SuspendTask kind 17, which looks a race up through [raceRepository] and puts the days of
 * its start into [dates]).
 */
class RaceListViewModel(
    val savedStateHandle: SavedStateHandle,
    val raceRepository: RaceRepository,
) : BaseViewModel() {
    /** The days to pick from, after the race's start was looked up. */
    val dates = MutableLiveData<List<LocalDate>>()
}
