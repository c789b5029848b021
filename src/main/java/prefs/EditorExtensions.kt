package prefs

import android.content.SharedPreferences

/** Writes one key/value pair by the value's type (null removes the key). */
fun SharedPreferences.Editor.put(pair: Pair<String, Any?>): SharedPreferences.Editor {
    val (key, value) = pair
    return when (value) {
        null -> remove(key)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Boolean -> putBoolean(key, value)
        else -> throw IllegalArgumentException("Unsupported preference type for $key")
    }
}
