package app.analytics.params

/** The analytics parameters of an event (event id and name, ...) under the name its callers import: app.analytics.AnalyticsParams. */
typealias EventParams = app.analytics.AnalyticsParams
