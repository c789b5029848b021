package app.eventfilter

/** The features list's adapter under the name the settings features screen uses: SettingsAdapter with a SettingsDispatcher host. */
typealias FeaturesAdapter = SettingsAdapter
