package mireria

import app.event.EventTheme
import features.FeatureStore
import nu.veldezo.event_core.data.model.Event

/*
 * The theme reset as the events overview calls it (`EventTheme.application.resetTheme(null)` before it clears
 * the selected event; declared nowhere in the sources, written from that caller).
 */

/** The app's event theme, under the name the overview's reset reads it by. */
val EventTheme.application: EventTheme
    get() = this

/**
 * Puts the app's theme back to [event]'s (null: the app's own): the colours follow the current event by
 * themselves, so what is reset here is the feature set, to the event's features or the defaults.
 */
fun EventTheme.resetTheme(event: Event?) {
    FeatureStore.instance.features.clear()
    FeatureStore.instance.features.addAll(event?.features ?: FeatureStore.defaultFeatures)
}
