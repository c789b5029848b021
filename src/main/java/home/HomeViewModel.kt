package home

/**
 * The home (explore) screen's view model under the name selection.h1_2 kind 3 imports: its loads, state and
 * weather are explore.ExploreViewModel's.
 */
typealias HomeViewModel = explore.ExploreViewModel
