package app.analytics

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

import nu.veldezo.shared.analytics.Analytics.Provider

class AnalyticsForwarder(val firebase: FirebaseAnalytics) {
    fun forward(event: AnalyticsEvent) {
        // Only events that list FIREBASE among their providers are sent.
        if ((event.providers as List<*>).contains(Provider.FIREBASE)) {
            val name = event.name
            val params = event.params
            // Null parameter values are dropped before the bundle is built.
            val pairs = params.params.filterValues { it != null }.toList().toTypedArray()
            val bundle = bundleOf(*pairs)
            firebase.logEvent(name, bundle)
        }
    }

    /**
     * Sets a user property for the listed providers (Firebase only when FIREBASE is listed). The
     * value comes first, as the startup callbacks pass it.
     */
    fun setUserProperty(value: String?, name: String, providers: List<Provider>) {
        if (providers.contains(Provider.FIREBASE)) {
            firebase.setUserProperty(name, value)
        }
    }

    /** Sends the event, as the deep-link start sends its app_open. */
    fun send(event: AnalyticsEvent) = forward(event)

    /** Sends the event, as the participant detail sheet sends its go-to-mibenix click (sender.sendMessage(event)). */
    fun sendMessage(event: AnalyticsEvent) = forward(event)

    /** Sends the event, as the explore screen's social-link click logs it (app.ui.handlers.ClickListener kind 18). */
    fun log(event: AnalyticsEvent) = forward(event)
}
