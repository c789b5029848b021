package app.analytics

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

import nu.veldezo.shared.analytics.Analytics.Provider

class AnalyticsForwarder(val firebase: FirebaseAnalytics) {
    fun forward(event: AnalyticsEvent) {
        // Only events that list FIREBASE among their providers are sent.
        if ((event.providers as List<*>).contains(Provider.FIREBASE)) {
            val name = event.name as String
            val params = event.params as BaseAnalyticsEvent
            // Null parameter values are dropped before the bundle is built.
            val pairs = params.params.filterValues { it != null }.toList().toTypedArray()
            val bundle = bundleOf(*pairs)
            firebase.logEvent(name, bundle)
        }
    }
}
