package ui

import androidx.appcompat.app.AppCompatDelegate

/** Applies the app's appearance (the appearance menu's caller names it so). */
object ImageService {
    /** Sets the app's night mode (an AppCompatDelegate MODE_NIGHT_* value, as AppAppearance.setting holds). */
    fun applyNightMode(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
