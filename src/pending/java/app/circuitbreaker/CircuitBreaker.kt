package app.circuitbreaker

import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker

/** The circuit-breaker screen's view model as the DI graph builds it (SwitchingProvider2 case 1). */
class CircuitBreaker(val analyticsTracker: AnalyticsTracker) : BaseViewModel() {

    /** The tracker under the name the dialog sends its view event through (analytics.tracker.track). */
    val analytics: AnalyticsTracker get() = analyticsTracker
}
