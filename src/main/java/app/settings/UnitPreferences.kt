package app.settings

/** The user's chosen units (settings.UnitPreferences) under the package the replay chart's formatters import them from. */
typealias UnitPreferences = settings.UnitPreferences
