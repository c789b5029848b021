package storage

import android.content.SharedPreferences
import app.util9.putPreferenceValue

/**
 * Declared nowhere in the sources; written from FragmentObserver, which stores one key/value pair
 * through it: CommonUtilsKt's putPreferenceValue.
 */
object EditorExtensions {
    @JvmStatic
    fun put(editor: SharedPreferences.Editor, pair: Pair<String, Any?>) = editor.putPreferenceValue(pair)
}
