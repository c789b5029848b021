package model

/** The timetable cache row under the name the DAO's insert adapter gives it. */
typealias TimetableCache = app.event.model.TimetableCache
