package app.elevation.chart

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nu.veldezo.event_core.data.model.Race
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.coroutines.AnalyticsTracker
import app.dravero.BranchMapper
import app.repository.RaceRepository
import app.repository.TimetableRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.event.model.AbstractTicker
import app.event.model.HighlightTicker
import app.event.model.RaceTicker
import app.event.model.TimetableEntry
import app.base.BaseViewModel

class TimetableViewModel(
    val context: Context,
    val raceRepository: RaceRepository,
    val timetableRepository: TimetableRepository,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val selectedRaceLive = MutableLiveData<Long>()
    /**
     * Starts true so loading shows before any race is selected; loadingState is this same object.
     */
    val loadingLive = MutableLiveData(true)
    val loadingState = loadingLive
    @JvmField
    val raceMediator = selectedRaceLive.switchMap { ProgressDispatcher(this, 0)(it) as LiveData<Race?> }
    @JvmField
    val elevationMediator = raceMediator.map(BranchMapper(3))
    @JvmField
    val speedMediator = raceMediator.map(BranchMapper(4))
    @JvmField
    val markerMediator = raceMediator.map(ProgressDispatcher(this, 1))
    /**
     * Both flows start null; markerState exposes markerFlow as LiveData and refreshState exposes
     * refreshFlow read-only.
     */
    private val markerFlow = MutableStateFlow<Any?>(null)
    @JvmField
    val markerState = markerFlow.asLiveData()
    val refreshFlow = MutableStateFlow<Any?>(null)
    @JvmField
    val refreshState = refreshFlow.asStateFlow()

    // The ticker over the timetable's map (the map controller's marker taps and the ticker's close button; written
    // from their callers, as LiveMapViewModel's).
    private val tickerFlow = MutableStateFlow<AbstractTicker?>(null)

    /** The ticker shown over the map (a race's or a highlight's); null while none is shown. */
    val ticker: StateFlow<AbstractTicker?> = tickerFlow.asStateFlow()

    /** Selects the race with this id (a tap on its marker) and shows its ticker once the race is read. */
    fun openRaceTicker(raceId: Long) {
        selectedRaceLive.value = raceId
        viewModelScope.launch {
            val race = raceRepository.getRace(raceId) ?: return@launch
            tickerFlow.value = RaceTicker(race.name, null, race.distance.toString(), TICKER_DURATION_MS)
        }
    }

    /** Shows the ticker of this timetable entry (a tap on a highlight's marker). */
    fun openHighlightTicker(highlight: TimetableEntry) {
        tickerFlow.value = HighlightTicker(highlight, TICKER_DURATION_MS)
    }

    /** Hides the ticker. */
    fun closeTicker() {
        tickerFlow.value = null
    }

    /** Hides the ticker (its close button). */
    fun removeTicker() = closeTicker()

    companion object {
        /** How long a ticker is shown, in milliseconds. */
        const val TICKER_DURATION_MS = 5_000L
    }
}
