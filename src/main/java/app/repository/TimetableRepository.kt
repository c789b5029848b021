package app.repository

import app.db.TimetableCacheDao
import app.network.Resource
import app.remoteapi.TimetableApi
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall

/**
 * Pairs the timetable API with its local cache store.
 */
class TimetableRepository(
    val timetableApi: TimetableApi,
    val timetableCacheDao: TimetableCacheDao
) {
    /** Fetches the program of a race and caches it under the race id. */
    suspend fun fetchTimetable(raceId: Long): Resource<Any> = safeApiCall { SyncTask(4, this, raceId, null).run() }
}
