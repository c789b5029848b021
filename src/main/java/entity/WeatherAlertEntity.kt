package entity

/** The weather_alerts row under the name the weather repository gives it. */
typealias WeatherAlertEntity = app.event.model.WeatherAlert2
