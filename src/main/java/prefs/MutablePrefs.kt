package prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** A preferences DataStore edit in progress (the edit block of app.motion.DispatchLambda kind 5). */
typealias MutablePrefs = MutablePreferences

/** A preferences DataStore key of any value type. */
typealias PrefKey = Preferences.Key<*>

/** Writes one value under its typed key. */
fun <T> MutablePreferences.put(key: Preferences.Key<T>, value: T) {
    this[key] = value
}

/** Writes a string set under a key known to hold string sets. */
@Suppress("UNCHECKED_CAST")
fun MutablePreferences.putSet(key: Preferences.Key<*>, value: Set<String?>) {
    this[key as Preferences.Key<Set<String>>] = value as Set<String>
}
