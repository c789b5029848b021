package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** DataStore's editable preferences, under the name the heartbeat clean-up edit (app.screen.ActionDispatcher kind 11) takes. */
typealias Builder = MutablePreferences

/** A DataStore preferences key of any value type, as that edit walks the stored entries. */
typealias Name = Preferences.Key<Any>
