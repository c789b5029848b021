// The name theme.ThemeSettings, as MibenixFragment types its injected `theme` field: what the fragment's Hilt base
// sets there on attach is the app's analytics tracker (new AnalyticsTracker(analytics forwarder, 25)).
package theme

typealias ThemeSettings = app.coroutines.AnalyticsTracker
