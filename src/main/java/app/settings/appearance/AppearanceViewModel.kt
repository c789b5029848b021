package app.settings.appearance

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import nu.veldezo.event_core.data.model.AppAppearance
import prefs.RankingPrefs
import app.base.BaseViewModel

class AppearanceViewModel() : BaseViewModel() {

    /**
     * Seeded from the stored preference; appearanceModeView is this same object.
     */
    val appearanceMode = MutableLiveData(RankingPrefs.currentAppearance())
    val appearanceModeView = appearanceMode

    /** The chosen appearance, as the appearance screen reads it (the same object as appearanceMode). */
    val appearance = appearanceMode

    /** Back to the system's appearance: stored, applied and shown, as a choice from the menu is. */
    fun reset() {
        RankingPrefs.defaultPreferences.edit {
            putInt("dark_mode_setting", AppAppearance.SYSTEM.setting)
        }
        AppCompatDelegate.setDefaultNightMode(AppAppearance.SYSTEM.setting)
        appearanceMode.value = AppAppearance.SYSTEM
    }
}
