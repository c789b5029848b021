/*
 * Calls the repository's weatherKitApi with the stored coordinates when invoked, and returns only
 * the nested payload as Any?, so callers must cast it by the kind they passed.
 */
package app.repository

import app.event.CurrentEvent
import repository.WeatherRepository
import app.model.CountryLookup
import java.util.Locale

// kind 0 loads the current weather, any other kind the weather alerts.
class WeatherRequest(
    private val repository: WeatherRepository,
    private val latitude: Double,
    private val longitude: Double,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        0 -> repository.weatherKitApi.getCurrentWeather(latitude, longitude).currentWeather
        else -> {
            // With no current event or country, the alerts use the country CountryLookup gives for
            // a fixed code.
            val country = CurrentEvent.event.value?.country ?: CountryLookup.forCode("xx")
            // Locale.ROOT keeps the uppercasing the same whatever the device's language is.
            val countryCode = country.code.uppercase(Locale.ROOT)
            repository.weatherKitApi.getWeatherAlerts(latitude, longitude, countryCode).weatherAlerts.weatherAlerts
        }
    }
}
