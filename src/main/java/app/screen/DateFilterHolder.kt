package app.screen

/** The event filter's date section (filterholders.DateRangeHolder), under the name the merged click listener imports. */
typealias DateFilterHolder = filterholders.DateRangeHolder
