/*
 * Holds the weather alerts screen state. On creation it checks that the saved state carries a
 * non-null "date" argument. It then launches a fetch for the current event's location in
 * viewModelScope and publishes the result through uiState.
 */
package app.explore

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.WeatherRepository
import app.event.EventTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WeatherViewModel (
    savedStateHandle: SavedStateHandle,
    val weatherRepository: WeatherRepository
) : ViewModel() {

    /**
     * The mutable backing flow starts with an empty list, so the UI has a state to draw before the
     * fetch finishes; uiState exposes it read-only.
     */
    val uiStateFlow = MutableStateFlow(WeatherAlertUiState(emptyList()))
    val uiState : StateFlow<WeatherAlertUiState> = uiStateFlow.asStateFlow()

    init {
        // These checks throw during construction, so a missing or null date stops creation before
        // any fetch is launched.
        if (!savedStateHandle.contains("date")) {
            throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
        }
        if (savedStateHandle.get<String>("date") == null) {
            throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
        }
        viewModelScope.launch {
            loadWeatherAlerts()
        }
    }

    suspend fun loadWeatherAlerts(){

        // weather alerts are fetched with the latitude and longitude of the event
        val latitude = EventTheme.currentEvent.value?.latitude ?: 0.0
        // With no current event, both coordinates fall back to 0.0 and are still sent to the
        // repository.
        val longitude = EventTheme.currentEvent.value?.longitude ?: 0.0

        val weatherAlerts = weatherRepository.refreshWeatherAlerts(
            lat = latitude,
            lng = longitude
        )

        // copy replaces only the alert list and keeps any other fields of the current state.
        uiStateFlow.update {
            it.copy(weatherAlerts = weatherAlerts)
        }

    }
}
