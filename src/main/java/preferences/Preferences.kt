package preferences

import android.content.SharedPreferences
import app.util3.CommonUtils

/**
 * Declared nowhere in the sources; written from its callers (FragmentObserver, PushMessageService):
 * the app's default shared preferences, which CommonUtils holds.
 */
object Preferences {
    val defaultPreferences: SharedPreferences
        get() = CommonUtils.defaultPreferences
}
