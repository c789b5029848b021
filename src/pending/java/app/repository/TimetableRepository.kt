package app.repository

import app.db.TimetableCacheDao
import app.remoteapi.TimetableApi

/**
 * Pairs the timetable API with its local cache store.
 */
class TimetableRepository(
    val timetableApi: TimetableApi,
    val timetableCacheDao: TimetableCacheDao
)
