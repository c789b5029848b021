package analytics

/** The analytics parameters (app.analytics) under the package the destination listener imports them from. */
typealias AnalyticsParams = app.analytics.AnalyticsParams
