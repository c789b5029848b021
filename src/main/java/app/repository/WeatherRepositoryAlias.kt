package app.repository

/** The weather repository under the package most of its users (the DI graph, the view models) name. */
typealias WeatherRepository = repository.WeatherRepository
