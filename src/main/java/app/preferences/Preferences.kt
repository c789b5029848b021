package app.preferences

import android.content.SharedPreferences

/**
 * Declared nowhere in the sources; written from its one caller (SharedUtils.getPreferences, which opens the app's
 * default shared-preferences file): the app's preferences, held as the SharedPreferences they live in.
 */
class Preferences(val sharedPreferences: SharedPreferences)
