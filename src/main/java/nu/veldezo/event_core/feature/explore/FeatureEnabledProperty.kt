package nu.veldezo.event_core.feature.explore

import nu.veldezo.event_core.global.Feature

/** [Feature.isEnabled] read as a property, as the explore screen checks the weather feature (`Feature.WEATHER.isEnabled`). */
val Feature.isEnabled: Boolean
    get() = isEnabled()
