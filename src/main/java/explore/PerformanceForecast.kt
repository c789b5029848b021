package explore

/** The explore screen's performance forecast state as its forecast card (material i0_2 kind 23) names it. */
typealias PerformanceForecast = ExploreScreenWeatherUiState
