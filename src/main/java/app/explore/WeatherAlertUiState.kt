/*
 * Immutable screen state holding the list of weather alerts to display.
 */
package app.explore


data class WeatherAlertUiState(
    val weatherAlerts: List<WeatherAlert>
)
