package app.analytics

/** The event parameters under the name ClickListener (explore social click) builds them by (written new, as EventProperties). */
typealias AnalyticsProperties = AnalyticsParams
