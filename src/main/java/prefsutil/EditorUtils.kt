package prefsutil

import android.content.SharedPreferences

/** Writes one key/value pair into a SharedPreferences editor, as the app's putPreferenceValue does. */
object EditorUtils {
    /** Only String, Int, Boolean, Long and Float values are written; anything else (null included) throws. */
    @JvmStatic
    fun putPair(editor: SharedPreferences.Editor, pair: Pair<String, Any?>) {
        val (key, value) = pair
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalStateException("Only primitive types can be stored in SharedPreferences")
        }
    }
}
