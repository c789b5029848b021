package analyticsparams

/** The analytics parameters (event id and name by default) under the name the list sheets import. */
typealias EventParameters = app.analytics.AnalyticsParams
