package app.event.model

/** A timetable_cache row under the name the DAO writer gives it. */
typealias StoredEntry = TimetableCache
