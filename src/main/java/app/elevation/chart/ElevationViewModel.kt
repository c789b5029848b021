/*
 * Holds the elevation chart state and a participant elevation summary, both as MutableStateFlows.
 * The view-facing properties hand out those same mutable flows, not read-only views. raceId and
 * participantId come from the saved-state arguments. On creation, if the ELEVATION feature is
 * enabled and a raceId is present, SuspendTask is launched in viewModelScope to load the data.
 */
package app.elevation.chart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutines.SuspendTask
import app.elevation.ElevationRepository
import app.repository.ParticipantRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.timetable.ElevationGainSlope
import nu.veldezo.event_core.global.Feature
import app.base.BaseViewModel

class ElevationViewModel(
    savedStateHandle: SavedStateHandle,
    val elevationRepository: ElevationRepository,
    private val participantRepository: ParticipantRepository
) : BaseViewModel() {

    private val uiStateLive = MutableStateFlow(ElevationUiState())
    val uiStateView = uiStateLive

    /**
     * Starts at zeros with a FLAT slope until something writes a real value.
     */
    private val stateLive = MutableStateFlow(
        ParticipantElevationInfo(
            0.0,
            0.0,
            0.0,
            ElevationGainSlope.FLAT
        )
    )
    val stateView = stateLive

    /**
     * Null when the arguments lack the key, and then init launches nothing.
     */
    private val raceId: Long? = savedStateHandle["raceId"]
    private val participantId: Long? = savedStateHandle["participantId"]

    init {
        Feature.ELEVATION.applyIfEnabled {
            // SuspendTask, built with this view model and the race id, runs as the coroutine body.
            raceId?.let { viewModelScope.launch(block = SuspendTask(this, it, null, 7) as suspend CoroutineScope.() -> Unit) }
        }
    }

    /** The chart state under the name SuspendTask's elevation load updates. */
    val uiState get() = uiStateLive
}
