package nu.veldezo.event_core.gps_tracking

import android.app.Service
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import distance.DistancePassingChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.location.LocationUtils
import timber.log.Timber
import timeline.TimelinePassingChecker

/**
 * Starts the location updates and initializes the service from the current session: picks the
 * passing checker, observes participant and GPS changes, and stops tracking when the session is
 * missing or the GPS/location cannot be accessed.
 */
internal suspend fun GpsTrackingService.startTracking(): Int {
    prepareTracking()
    // Updates are requested before the session is checked. They use high accuracy every 5000 ms
    // and are delivered on the main looper.
    fusedLocationClient.requestLocationUpdates(
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build(),
        locationCallback,
        Looper.getMainLooper(),
    )

    val session = gpsLiveTrackingRepository.getSession()

    // Without a session, the service stops and asks not to be restarted.
    if (session == null) {
        Timber.w("GpsLiveTrackingSession needs to be created before starting GpsTrackingService.")
        prepareTracking()
        stopTracking()
        return Service.START_NOT_STICKY
    }

    val race = session.race
    val participantId = session.participant.id
    val sport = race.sport
    val timelines = race.timelines

    // The session type picks how passings are detected.
    passingChecker = when (session.type) {
        GpsTrackingService.Type.DISTANCE -> DistancePassingChecker(sport = sport, timelines = timelines)
        GpsTrackingService.Type.TIMELINE -> TimelinePassingChecker(sport, race.lazyTimelines, timelines)
    }
    gpsTrackingSession = session

    // If the participant disappears, tracking stops.
    participantsRepository.observeParticipant(participantId).observe(this) { participant ->
        if (participant == null) {
            stopTracking()
        }
    }

    // Every change in GPS state notifies the listener on the main thread.
    receiverManager.gpsEnabled.observe(this) {
        GlobalScope.launch(Dispatchers.Main) {
            receiverManager.notifyListener(participantId)
        }
    }

    // Check the system-gps and the location permission.
    with(receiverManager) {
        // True only when system GPS is on and location permission is held. Only then does tracking
        // keep running.
        val noAutoTrackingPreferencesEnabled = isGpsEnabled(this@startTracking) &&
            LocationUtils.hasLocationPermission(this@startTracking, true)
        // Whenever we cannot access the gps/location, we should stop further executions.
        if (noAutoTrackingPreferencesEnabled) {
            return Service.START_STICKY
        }
    }

    // Cleanup, there is no gps access.
    GlobalScope.launch { receiverManager.notifyListener(participantId) }
    stopTracking()
    return Service.START_STICKY
}
