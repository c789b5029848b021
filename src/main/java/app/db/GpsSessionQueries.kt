package app.db

import androidx.lifecycle.LiveData
import androidx.sqlite.SQLiteConnection
import app.event.model.GpsLiveTrackingSession

/*
 * The GPS session DAO's (GpsSessionDao, table gps_live_tracking_session) observing read and its
 * insert under the name the tracking code calls it by.
 */

/** The stored session, or null, again whenever the table changes. */
fun GpsSessionDao.observeActiveSession(): LiveData<GpsLiveTrackingSession?> =
    __db.invalidationTracker.createLiveData(arrayOf("gps_live_tracking_session"), false) { _connection: SQLiteConnection ->
        GpsLiveSessionQuery(this, 1).invoke(_connection) as GpsLiveTrackingSession?
    }

suspend fun GpsSessionDao.insert(session: GpsLiveTrackingSession) = setGpsLiveTrackingSession(session)
