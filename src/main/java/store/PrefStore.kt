package store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * A preferences store of recent ids (app.motion.DispatchLambda kind 5): each id sits in one string set whose key
 * names its group; LAST_ID_KEY holds the id recorded last and COUNT_KEY how many ids are stored.
 */
class PrefStore {
    companion object {
        @JvmField
        val LAST_ID_KEY: Preferences.Key<String> = stringPreferencesKey("last_id")

        @JvmField
        val COUNT_KEY: Preferences.Key<Long> = longPreferencesKey("count")
    }

    /** The key of the string set that holds the id, or null when no set holds it. */
    fun findKey(prefs: Preferences, id: String): Preferences.Key<*>? =
        prefs.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(id) == true }?.key

    /** Takes the id out of the set that holds it. */
    @Suppress("UNCHECKED_CAST")
    fun remove(prefs: MutablePreferences, id: String) {
        val key = findKey(prefs, id) as Preferences.Key<Set<String>>? ?: return
        prefs[key] = (prefs[key] ?: emptySet()) - id
    }
}
