package weatherforecast

import app.weather.forecast.WeatherForecastBottomSheetArgs

/** The weather forecast sheet's arguments (ContentLambda kind 8) under the decompiler's name. */
typealias WeatherForecastArgs = WeatherForecastBottomSheetArgs

/** The day shown when the state has no date yet: the "day" argument. */
val WeatherForecastBottomSheetArgs.defaultDate: String
    get() = day

/** The sheet's arguments carry no plus flag in this version: the plus-only parts stay locked. */
val WeatherForecastBottomSheetArgs.isPlus: Boolean
    get() = false
