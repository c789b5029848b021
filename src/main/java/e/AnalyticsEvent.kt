package e

// The chat's analytics tracker names its events under this name; they are written as TrackingEvent.
typealias AnalyticsEvent = TrackingEvent
