// R8 name `g7.b_2`: androidx.datastore's MutablePreferences (R8 merged Preferences into its only subclass, so every
// Preferences the store hands out is one). R8 renamed set(key, value) to `d` and asMap() to `a`; callers that use
// those names import them from this package.
package g7

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias b_2 = MutablePreferences

/** MutablePreferences.set(key, value) */
fun <T> MutablePreferences.d(key: Preferences.Key<T>, value: T) = set(key, value)

/** Preferences.asMap() */
fun MutablePreferences.a(): Map<Preferences.Key<*>, Any> = asMap()
