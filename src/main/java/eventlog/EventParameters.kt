// The name eventlog.EventParameters, as the participant detail view model builds its cheer event's parameters:
// the app's analytics parameters (app.analytics.AnalyticsParams over a string-valued map).
package eventlog

typealias EventParameters = app.analytics.AnalyticsParams
