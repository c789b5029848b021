package nu.veldezo.event_core.gps_tracking

import android.app.Notification
import android.content.Intent
import android.location.Location
import androidx.core.app.NotificationCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkBuilder
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import app.map.GpsStatusMonitor
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.event.startup.LiveTrackingLoader
import location.LocationBaseService
import location.PassingChecker
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType
import app.repository.GpsSessionRepository
import app.repository.LivePassingRepository
import app.repository.ParticipantRepository
import app.event.model.GpsLiveTrackingSession
import timber.log.Timber
import app.ui.util.nowUtc
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.GpsPassing
import validation.TimelineValidator

/**
 * Foreground location service. Tracking starts from onStartCommand and stops when an intent with
 * ACTION_STOP_SERVICE arrives.
 */
@AndroidEntryPoint
class GpsTrackingService : Hilt_GpsTrackingService() {

    @Inject
    internal lateinit var passingRepository: LivePassingRepository

    @Inject
    internal lateinit var gpsLiveTrackingRepository: GpsSessionRepository

    @Inject
    internal lateinit var participantsRepository: ParticipantRepository

    /** Turns the participant's GPS tracking off (SuspendTask kind 11). */
    internal val disableGpsUseCase get() = app.repository.DisableGpsUseCase(participantsRepository)

    @Inject
    internal lateinit var locationProvider: LiveTrackingLoader

    internal lateinit var gpsTrackingSession: GpsLiveTrackingSession
    internal var passingChecker: PassingChecker? = null

    /**
     * Lazy, so onDestroy builds the monitor if nothing used it before.
     */
    internal val receiverManager by lazy {
        GpsStatusMonitor(this).apply {
            // Told of the GPS state (StartTrackingJob): off turns the participant's GPS off on the server and stops the
            // tracking (DatabaseReadLambda's last branch), and ends the session as force stop does, so the map shows it.
            listener = { participantId, enabled ->
                androidx.compose.material.DatabaseReadLambda(this@GpsTrackingService, participantId, 8).invoke(enabled)
                if (!enabled) gpsLiveTrackingRepository.clearSession()
            }
        }
    }

    override val notification: Notification
        get() {
            val contentIntent = NavDeepLinkBuilder(this)
                .setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.main_nav_graph)
                .createPendingIntent()
            return NotificationCompat.Builder(this, "gps_tracking")
                .setSmallIcon(R.drawable.push_logo)
                .setColor(getColor(R.color.notification_color))
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notification_gps_tracking_text))
                .setStyle(NotificationCompat.BigTextStyle())
                .setContentIntent(contentIntent)
                .setSilent(true)
                .build()
        }

    companion object {
        const val ACTION_STOP_SERVICE = "action_stop_service"

        // Key the stop path reads before stopping; the service's only key is its notification channel id.
        const val DEFAULT_KEY = "gps_tracking"
    }

    /** Each fix goes to the service's location listener (DispatchingWrapper kind 6, LocationUpdateListener of the service). */
    override fun onLocationUpdate(result: com.google.android.gms.location.LocationResult) {
        app.dispatch5.DispatchingWrapper(6, result).onResult(locationupdates.LocationUpdateListener(2, this))
    }

    internal var lastLocation: Location? = null
    internal var lastSpeed = 0.0

    /**
     * Only a FINISH loop ends tracking. Any other loop type leaves the service running.
     */
    internal fun stopIfFinished(timeline: TimingLoop) {
        if (timeline.type == TimingLoopType.FINISH) {
            Timber.d("Timeline is type FINISH. Stopping service.")
            lifecycleScope.launch {
                stopTracking()
            }
        }
    }

    enum class Type { DISTANCE, TIMELINE }

    override fun onDestroy() {
        super.onDestroy()
        // Make sure we stop listening to system-gps changes.
        receiverManager.run { receiver?.let { context.unregisterReceiver(it) } }
        // Cleared after unregistering, so a later call finds no receiver and does not unregister
        // it a second time.
        receiverManager.receiver = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            // START_NOT_STICKY keeps the system from recreating the service after an explicit
            // stop.
            ACTION_STOP_SERVICE -> {
                stopTracking()
                return START_NOT_STICKY
            }
        }

        // Blocks the calling thread until startTracking returns, because onStartCommand must
        // return the restart mode that startTracking decides.
        return runBlocking {
            startTracking()
        }
    }

    /** The distance travelled since tracking started, in metres (the location callback adds each accepted step). */
    internal var distanceTraveled = 0.0

    /** Finds the timing loop a fix passes, by the session's passing checker (none before tracking starts). */
    internal val timelineValidator: TimelineValidator
        get() = TimelineValidator { location, now, lastPassing, distance ->
            lastPassing?.let { passingChecker?.findTimeline(location, now, it, distance) }
        }

    /**
     * Sends the passing of [timingLoop] at [time] for the participant, keeps [passing] as the session's last
     * passing (the next speed check starts from it) and stops tracking at the finish. The stored session is read
     * (the map's pause and resume change it while the service runs): while it is not started, nothing is sent.
     */
    internal suspend fun sendGpsPassing(passing: LastGpsPassing, timingLoop: TimingLoop, participantId: Long, time: ZonedDateTime) {
        val session = gpsLiveTrackingRepository.getSession()?.takeIf { app.replay.CallbackDispatcher(18)(it) == true } ?: return
        gpsTrackingSession = session.copy(lastPassing = passing)
        gpsLiveTrackingRepository.updateSession(gpsTrackingSession)
        passingRepository.save(GpsPassing(timingLoop.id, participantId, time))
        stopIfFinished(timingLoop)
    }

    /** Sends the passing of a loop found now (no speed check), in the service's lifecycle scope. */
    internal fun sendPassing(timingLoop: TimingLoop) {
        val now = nowUtc()
        val passing = LastGpsPassing(timingLoop, now, gpsTrackingSession.lastGpsPassing.calculateSpeed(timingLoop, now))
        lifecycleScope.launch { sendGpsPassing(passing, timingLoop, gpsTrackingSession.participant.id, now) }
    }
}
