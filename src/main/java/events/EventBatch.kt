@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package events

/** The events of one Facebook app events session, as they are persisted. */
internal typealias EventBatch = com.facebook.appevents.SessionEventsState
