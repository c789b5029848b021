package events

/** One Facebook app event. */
typealias AppEvent = com.facebook.appevents.AppEvent
