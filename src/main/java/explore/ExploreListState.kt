package explore

/**
 * The explore forecast card's state as its list content (selection d0_2 kind 29, built by material i0_2 kind 23 with
 * the card's PerformanceForecast) names it: while isLoading, placeholder rows show.
 */
typealias ExploreListState = ExploreScreenWeatherUiState
