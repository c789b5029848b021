package location

/** The GPS tracking service's passing checker (finds the timing loop a location passes). */
typealias PassingChecker = tracking.TimelineFinder
