package app.settings.appearance

import androidx.lifecycle.MutableLiveData
import prefs.RankingPrefs
import app.base.BaseViewModel

class AppearanceViewModel() : BaseViewModel() {

    /**
     * Seeded from the stored preference; appearanceModeView is this same object.
     */
    val appearanceMode = MutableLiveData(RankingPrefs.currentAppearance())
    val appearanceModeView = appearanceMode
}
