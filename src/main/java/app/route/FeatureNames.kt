package app.route

import nu.veldezo.event_core.global.Feature

/** Whether the feature is on for the event, as the tracking view model reads it ([Feature.isEnabled]). */
val Feature.isEnabled: Boolean
    get() = isEnabled()
