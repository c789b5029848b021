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
}
