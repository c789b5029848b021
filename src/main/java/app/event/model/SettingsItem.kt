package app.event.model

/** A row of the settings list (button, header, image, switches) under the name the settings screens give it. */
typealias SettingsItem = OverlayItem
