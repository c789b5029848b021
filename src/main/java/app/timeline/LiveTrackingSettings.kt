package app.timeline

import nu.veldezo.event_core.data.model.EventSettings

/*
 * The live-tracking notification settings the settings list builder (ScreenMapper, kind 26) reads one by one; this
 * version's event settings keep one live-tracking flag, which each of them reads.
 */
val EventSettings.raceFeedback: Boolean get() = liveTrackingUpdates
val EventSettings.racerUpdates: Boolean get() = liveTrackingUpdates
val EventSettings.raceTips: Boolean get() = liveTrackingUpdates
