package cache

/** The race_elevation row under the name the DAO's query gives it. */
typealias RaceElevation = app.event.model.ElevationCacheEntry
