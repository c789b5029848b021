package app.tracking

/**
 * An analytics event by name, sent through AnalyticsProvider.track.
 */
class TrackingEvent(val name: String)
