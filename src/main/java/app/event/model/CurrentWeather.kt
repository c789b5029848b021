package app.event.model

/** The stored current weather (table current_weather) under the name the weather and tracking screens give it. */
typealias CurrentWeather = CurrentWeatherEntity
