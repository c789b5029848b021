package app.analytics

/** The analytics properties of an event about one participant (its id, the event's id and name), under the name the sheet's actions use. */
typealias ParticipantEventParams = AnalyticsParams
