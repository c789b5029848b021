package app.analytics.params

/** The analytics parameters under the name the sponsor list imports (sponsor_name, sponsor_category). */
typealias AnalyticsEventParams = app.analytics.AnalyticsParams
