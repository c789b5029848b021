package location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The base of the app's foreground location service (declared nowhere in the sources; written from
 * its subclass GpsTrackingService and that service's startTracking): a service that owns a lifecycle
 * (as androidx's LifecycleService does, which the build does not have), the fused location client and
 * the callback its updates arrive at, and the foreground state ([prepareTracking] puts the service in
 * the foreground with the subclass's [notification], [stopTracking] ends the updates and the service).
 */
abstract class LocationBaseService : Service(), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /** The notification the service shows while it runs in the foreground. */
    abstract val notification: Notification

    val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /** The callback the location updates are requested with; each result goes to [onLocationUpdate]. */
    val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            onLocationUpdate(result)
        }
    }

    /** A location result for the service (the subclass handles the fixes). */
    open fun onLocationUpdate(result: LocationResult) {
    }

    override fun onCreate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    /**
     * Puts the service in the foreground with [notification] on its channel. A service started with
     * startForegroundService must do this soon, even when it stops at once after.
     */
    fun prepareTracking() {
        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
        )
        startForeground(NOTIFICATION_ID, notification)
    }

    /** Ends the location updates, leaves the foreground and stops the service. */
    fun stopTracking() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    companion object {
        /** The channel GpsTrackingService builds its notification for. */
        const val CHANNEL_ID = "gps_tracking"

        const val NOTIFICATION_ID = 1
    }
}
