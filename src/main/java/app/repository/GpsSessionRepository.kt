package app.repository

import app.db.clearGpsLiveTrackingSession
import app.db.getGpsLiveTrackingSession
import app.db.setGpsLiveTrackingSession
import app.db.GpsLiveTrackingDao
import app.db.observeActiveSession
import androidx.lifecycle.LiveData
import app.event.model.GpsLiveTrackingSession
import nu.veldezo.event_core.data.model.GpsSessionState

class GpsSessionRepository(private val gpsLiveTrackingSessionDao: GpsLiveTrackingDao) {

    suspend fun getSession(): GpsLiveTrackingSession? = gpsLiveTrackingSessionDao.getGpsLiveTrackingSession()

    /**
     * No stored session: pause and start do nothing. Otherwise only state changes; other fields
     * are written back unchanged.
     */
    suspend fun pauseSession() {
        getSession()?.copy(
            state = GpsSessionState.Paused
        )?.let { gpsLiveTrackingSessionDao.setGpsLiveTrackingSession(it) }
    }

    suspend fun startSession() {
        getSession()?.copy(
            state = GpsSessionState.Started
        )?.let { gpsLiveTrackingSessionDao.setGpsLiveTrackingSession(it) }
    }

    suspend fun clearSession() = gpsLiveTrackingSessionDao.clearGpsLiveTrackingSession()

    /** The DAO itself, for callers that observe or insert the session directly. */
    val dao: GpsLiveTrackingDao
        get() = gpsLiveTrackingSessionDao

    val gpsSessionDao: GpsLiveTrackingDao
        get() = gpsLiveTrackingSessionDao

    suspend fun getActiveSession(): GpsLiveTrackingSession? = getSession()

    /** The stored session (null when none), again on every change; its state tells started from paused. */
    fun observeSessionState(): LiveData<GpsLiveTrackingSession?> = gpsLiveTrackingSessionDao.observeActiveSession()

    /** Writes the session back, replacing the stored one. */
    suspend fun updateSession(session: GpsLiveTrackingSession) = gpsLiveTrackingSessionDao.setGpsLiveTrackingSession(session)
}
