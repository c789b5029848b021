package tracking

/** The analytics parameters of an event (its id and name) under the name the events overview tracks clicks with. */
typealias EventParams = app.analytics.AnalyticsParams
