package app.prefs

import androidx.datastore.preferences.core.Preferences

/** A DataStore preferences key by its name (Preferences.Key), as app.ui.common.UiHelpers.createKey makes one. */
typealias Key = Preferences.Key<Any>
