package app.explore

import nu.veldezo.event_core.data.remote.response.WeatherAlert

/**
 * Starts as an empty list and is replaced as a whole after each load.
 */
data class WeatherAlertUiState(
    val weatherAlerts: List<WeatherAlert>
)
