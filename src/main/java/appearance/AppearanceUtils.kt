package appearance

import androidx.appcompat.app.AppCompatDelegate

/** Applies the stored appearance: its setting is one of AppCompatDelegate's MODE_NIGHT_* values. */
object AppearanceUtils {
    fun applySetting(setting: Int) {
        AppCompatDelegate.setDefaultNightMode(setting)
    }
}
