// The name analytics.ParticipantAnalytics, as the participant detail view model takes its analytics by: the app's
// analytics tracker (app.coroutines.AnalyticsTracker: tracker.track, logger.log).
package analytics

typealias ParticipantAnalytics = app.coroutines.AnalyticsTracker
