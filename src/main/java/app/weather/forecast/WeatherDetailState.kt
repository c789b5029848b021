package app.weather.forecast

// The weather sheet's state under the name app.compare.SuspendStepper kind 12 (WeatherDetailViewModel's
// `uiState.map { it.day }`) gives it.
typealias WeatherDetailState = UiState
