package daos

/** The weather DAO (tables weather_day, weather_hourly, current_weather, weather_alerts) under the name its day queries give it. */
typealias WeatherDayDao = app.db.WeatherForecastLoader
