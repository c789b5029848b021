package app.analytics

import app.tracking.TrackingEvent
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the account screens' analytics events to Firebase (Koin definition 10).
 */
class AnalyticsProvider(private val firebase: FirebaseAnalytics) {

    fun track(event: TrackingEvent) {
        firebase.logEvent(event.name, null)
    }

    fun setUserId(id: String?) {
        firebase.setUserId(id)
    }

    companion object
}
