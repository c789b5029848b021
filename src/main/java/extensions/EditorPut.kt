package extensions

import android.content.SharedPreferences
import app.util9.putPreferenceValue

/**
 * Declared nowhere in the sources; written from PushMessageService, which stores the push token as
 * `edit { put("push_token" to token) }`: CommonUtilsKt's putPreferenceValue under that name.
 */
fun SharedPreferences.Editor.put(pair: Pair<String, Any?>) = putPreferenceValue(pair)
