package tracking

/** The analytics properties of an event about one participant (its id, the event's id and name). */
typealias ParticipantParams = app.analytics.AnalyticsParams
