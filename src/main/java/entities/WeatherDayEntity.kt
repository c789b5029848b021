package entities

/** The weather_day row (app.motion.DispatchLambda kind 1 reads it in WeatherDay's column order). */
typealias WeatherDayEntity = app.event.model.WeatherDay
