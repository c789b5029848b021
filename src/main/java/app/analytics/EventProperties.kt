package app.analytics

/** The event parameters (event_id, event_name) under the name the deep-link start builds them by. */
typealias EventProperties = AnalyticsParams
