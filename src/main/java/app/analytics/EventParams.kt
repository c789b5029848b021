package app.analytics

/** The default analytics parameters (the current event's id and name), under the name the GPS dialogs import them by. */
typealias EventParams = AnalyticsParams
