package app.db

import nu.veldezo.event_core.data.model.WeatherCondition

/*
 * The weather DAO's (WeatherForecastLoader) condition conversions as its insert adapter and the
 * DAO writer call them on the DAO instance: the stored text is the constant's name.
 */

fun WeatherForecastLoader.conditionToString(condition: WeatherCondition): String =
    WeatherForecastLoader.`access$conditionToString`(this, condition)

fun WeatherForecastLoader.parseCondition(value: String): WeatherCondition = WeatherForecastLoader.parseCondition(value)
