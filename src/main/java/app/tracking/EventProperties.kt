package app.tracking

/** The analytics parameters of an event under the name the replay controls import: app.analytics.AnalyticsParams. */
typealias EventProperties = app.analytics.AnalyticsParams
