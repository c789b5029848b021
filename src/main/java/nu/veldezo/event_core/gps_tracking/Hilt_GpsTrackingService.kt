package nu.veldezo.event_core.gps_tracking

import app.di2.ModuleBindings
import app.event.startup.LiveTrackingLoader
import app.repository.GpsSessionRepository
import app.repository.LivePassingRepository
import app.repository.ParticipantRepository
import dagger.hilt.android.internal.managers.ServiceComponentManager
import location.LocationBaseService

/**
 * Hilt's generated base of GpsTrackingService (an Android build generates it; written in the style of
 * app.messaging.Hilt_PushMessageService): injects the service's fields from the app component before the
 * service's own onCreate runs. The loader is the pausing one (mode 1) of the view model graph's pair.
 */
abstract class Hilt_GpsTrackingService : LocationBaseService() {

    private val componentManager by lazy { ServiceComponentManager(this) }

    private var injected = false

    override fun onCreate() {
        injectOnce()
        super.onCreate()
    }

    private fun injectOnce() {
        if (injected) return
        injected = true
        val component = componentManager.generatedComponent() as ModuleBindings
        val service = this as GpsTrackingService
        service.passingRepository = component.parent.binding67.get() as LivePassingRepository
        service.gpsLiveTrackingRepository = component.parent.binding76.get() as GpsSessionRepository
        service.participantsRepository = component.parent.binding12.get() as ParticipantRepository
        service.locationProvider = LiveTrackingLoader(service.gpsLiveTrackingRepository, service.participantsRepository, 1)
    }
}
