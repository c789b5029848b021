package nu.veldezo.event_core.data.remote.response

/**
 * The current-weather payload under the name ForecastCurrentWeatherResponse gives it: the same JSON object as
 * data.model.CurrentWeather (currentWeather of the forecast's current-weather response).
 */
typealias CurrentWeatherData = nu.veldezo.event_core.data.model.CurrentWeather
