package nu.veldezo.event_core.feature.settings.feature

import settings.features.SettingsDispatcher

/** The features list's click host as the fragment builds it: SettingsDispatcher kind 0 toggles the tapped feature. */
fun SettingsFeaturesDispatcher(): SettingsDispatcher = SettingsDispatcher(0)
