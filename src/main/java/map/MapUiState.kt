package map

/**
 * Written new: the mibenix screen state's map part (MibenixScreenUiState.mapUiState) is what MibenixTabStateLoader
 * builds for it and MibenixMapContent draws, route.RouteRecord; one class under two names.
 */
typealias MapUiState = route.RouteRecord
