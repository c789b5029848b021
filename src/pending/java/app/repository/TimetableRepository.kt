package app.repository

import app.db.TimetableCacheDao
import app.remoteapi.TimetableApi

/**
 * Pairs the timetable API with its local cache store.
 */
class TimetableRepository(
    private val timetableApi: TimetableApi,
    private val timetableCacheDao: TimetableCacheDao
)
