package events

// The chat's view model and message sync name the chat's analytics events here; they are written as e.TrackingEvent.
typealias AnalyticsEvent = e.TrackingEvent
