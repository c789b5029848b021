package app.analytics.parameters

/** The analytics parameters of a race or update click (text, object type, id), under the name the timetable uses. */
typealias AnalyticsParameters = app.analytics.AnalyticsParams
