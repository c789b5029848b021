package app.analytics.params

/** The analytics parameters of an event under the name the replay and compare screens import: app.analytics.AnalyticsParams. */
typealias EventProperties = app.analytics.AnalyticsParams
