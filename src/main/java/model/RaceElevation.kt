package model

/** The race_elevation row under the name the DAO's insert adapter gives it. */
typealias RaceElevation = app.event.model.ElevationCacheEntry
