package prefhelpers

import androidx.datastore.preferences.core.Preferences

/** Reads a preferences DataStore value, or the given default when the key is not set. */
object PrefReader {
    @JvmStatic
    fun getOrDefault(prefs: Preferences, key: Preferences.Key<*>, default: Any?): Any? = prefs.asMap()[key] ?: default
}
