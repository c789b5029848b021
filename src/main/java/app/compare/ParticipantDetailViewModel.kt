/*
 * Holds the state of a participant comparison screen. init reads two required Long navigation
 * arguments, turns the repository's LiveData for the selected participant and for the raceId
 * lookup into flows, merges them with ParticipantSplitsMerger so the selected participant leads
 * the list, and exposes the result as participantStateFlow through FlowAdapter kind 0. init also
 * starts ChartDataLoader and ViewModelTask in viewModelScope; chartDataFlow and pendingState are
 * mutable so those helpers can write to them, while chartData and pendingData are their read-only
 * views. The public fetch methods start the same helpers again.
 */
package app.compare

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.event.model.BarGraphData
import app.loader.ViewModelTask
import app.repository.ParticipantRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ParticipantDetailViewModel(
    handle: SavedStateHandle,
    appContext: Application,
    participantsRepository: ParticipantRepository
) : ViewModel() {

    val participantFlow: Flow<Any?>

    val participantStateFlow: StateFlow<Any?>

    val chartDataFlow: MutableStateFlow<BarGraphData>

    val chartData: StateFlow<BarGraphData>

    val pendingState: MutableStateFlow<Any?>

    val pendingData: StateFlow<Any?>

    init {
        // contains is checked first so a missing key and a stored null give different messages; a
        // value that is not a Long throws ClassCastException from the cast instead.
        if (!handle.contains("selectedParticipantId")) {
            throw IllegalArgumentException("Required argument \"selectedParticipantId\" is missing and does not have an android:defaultValue")
        }
        val selectedParticipantId = (handle.get<Any>("selectedParticipantId") as Long?)
            ?: throw IllegalArgumentException("Argument \"selectedParticipantId\" of type long does not support null values")
        if (!handle.contains("raceId")) {
            throw IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue")
        }
        val raceId = (handle.get<Any>("raceId") as Long?)
            ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")

        val selectedParticipant = participantsRepository.observeParticipant(selectedParticipantId).asFlow()
        val raceParticipants = participantsRepository.observeParticipantById(raceId).asFlow()

        participantFlow = wy.o_2.l(FlowWrapper(raceParticipants, 0))

        val merger = ParticipantSplitsMerger(0)
        // Until both combined flows have emitted once, collectors see the initial
        // CompareToMyFavouritesUiState with an empty list.
        participantStateFlow = FlowAdapter(
            0,
            combine(selectedParticipant, participantFlow, merger::invoke),
            participantsRepository
        ).stateIn(viewModelScope, wy.a1_2.a(2), CompareToMyFavouritesUiState(emptyList<Any?>()))

        chartDataFlow = MutableStateFlow(BarGraphData())
        chartData = chartDataFlow.asStateFlow()

        pendingState = MutableStateFlow(null)
        pendingData = pendingState.asStateFlow()

        // Launched only after every field is assigned, since ChartDataLoader updates chartDataFlow
        // and ViewModelTask receives this view model, and a launched coroutine may start running
        // before init returns.
        viewModelScope.launch {
            ChartDataLoader(this@ParticipantDetailViewModel, appContext).load()
        }
        viewModelScope.launch {
            ViewModelTask(this@ParticipantDetailViewModel, 9).run()
        }
    }

    /**
     * The compare-to-Plus screen's participant state (CompareToTracxFragment, other version): the current event's
     * content once the participant state and the event are known, loading before.
     */
    val uiState: StateFlow<nu.veldezo.event_core.feature.plus.compare.tracx.ParticipantDetailUiState> by lazy {
        // Built on first access, not in init, and collected eagerly from then on.
        // participantStateFlow starts with a non-null value, so at first the current event alone
        // decides between Loading and Content.
        kotlinx.coroutines.flow.combine(participantStateFlow, app.event.CurrentEvent.event.asFlow()) { state, event ->
            if (state != null && event != null) nu.veldezo.event_core.feature.plus.compare.tracx.ParticipantDetailUiState.Content(event, null)
            else nu.veldezo.event_core.feature.plus.compare.tracx.ParticipantDetailUiState.Loading
        }.stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, nu.veldezo.event_core.feature.plus.compare.tracx.ParticipantDetailUiState.Loading)
    }

    /**
     * Keeps the Application because a constructor parameter is visible only in init and property
     * initializers, not in methods.
     */
    private val loaderContext: Application = appContext

    /** Loads the finish-time chart again (the compare screen's request, material i0_2 kind 4), as init does. */
    fun fetchFinishTimeData() {
        // Each call starts a new load without cancelling an earlier one; every load replaces the
        // whole chart, so the last to finish wins.
        viewModelScope.launch { ChartDataLoader(this@ParticipantDetailViewModel, loaderContext).load() }
    }

    /**
     * The compare screen's stats request for the participant at [index] (material i0_2 kind 4): runs the stats task
     * init runs (the stats come with the participants' flow; the index picks nothing more).
     */
    fun fetchAthleteStats(index: Int) {
        // index is not read; every call runs the same task.
        viewModelScope.launch { ViewModelTask(this@ParticipantDetailViewModel, 9).run() }
    }
}
