package tracking

/** The analytics parameters of an event (event id and name, ...) under the name its callers import: app.analytics.AnalyticsParams. */
typealias AnalyticsProperties = app.analytics.AnalyticsParams
