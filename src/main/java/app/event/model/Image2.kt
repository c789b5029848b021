package app.event.model

/** The settings list's image row (the profile picture with its overlay text) under the name SettingsAdapter gives it. */
typealias Image2 = Image
