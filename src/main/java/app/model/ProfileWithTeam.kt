package app.model

/**
 * The tracking screen's state of the current weather at the event (TrackingViewModel.profileState,
 * which TrackingTask kind 2 fills from WeatherRepository.refreshCurrentWeather).
 */
typealias ProfileWithTeam = app.event.model.CurrentWeatherEntity
