package app.chat.sync2

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The SDK's preferences: the app's default shared preferences, where the SDK keeps its keys (the
 * app user's API token, the open chat, the deeplink query). Declared nowhere in the sources;
 * written from its callers.
 */
@Suppress("DEPRECATION")
val Context.preferences: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(this)
