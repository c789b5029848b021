package nu.veldezo.event_core.data.model

/** A row of the settings list under the name the settings fragment's callback gives it. */
typealias SettingsItem = app.event.model.OverlayItem
