package events

/** The Facebook SDK's internal app events logger (logEvent, logEventImplicitly). */
typealias AppEventRecorder = com.facebook.appevents.InternalAppEventsLogger
