package explore

import nu.veldezo.event_core.feature.weather.WeatherForecastSport

/**
 * Immutable; the view model replaces it through copy on each change.
 */
data class ExploreScreenWeatherUiState(
    val selectedPerformanceForecastSport: WeatherForecastSport,
    val runningScore: Int,
    val availableSports: List<WeatherForecastSport>,
    val isLoading: Boolean,
)
