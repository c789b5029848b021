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
) {
    // Read by the explore forecast card (material i0_2 kind 23, which names this state PerformanceForecast).

    /** The selected sport's index in [availableSports]; -1 when it is not offered (the card then shows no chooser). */
    val selectedIndex: Int
        get() = availableSports.indexOf(selectedPerformanceForecastSport)

    /** The sports the chooser offers. */
    val sports: List<WeatherForecastSport>
        get() = availableSports

    /** The sport the forecast is for. */
    val selectedSport: WeatherForecastSport
        get() = selectedPerformanceForecastSport

    /** copy under the names the home start of another version (selection.h1_2 kind 3) gives the sport and the choices. */
    fun copy(weatherSport: WeatherForecastSport, weatherSports: List<WeatherForecastSport>) =
        copy(selectedPerformanceForecastSport = weatherSport, availableSports = weatherSports)
}
