package settings.features

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import nu.veldezo.event_core.global.Feature

class SettingsFeaturesViewModel : BaseViewModel {
    constructor() : super() {
        val values = Feature.values()
        val list = ArrayList<Feature>()
        for (feature in values) {
            // UNKNOWN is never offered; the rest keep the declaration order of Feature.
            if (feature != Feature.UNKNOWN) {
                list.add(feature)
            }
        }
        this.features = MutableLiveData(list.toList())
    }

    val features: MutableLiveData<List<Feature>>

    /**
     * Set when the user taps the screen's top (back) button; the other version's fragment calls this, and
     * its navigation observes closeEvent.
     */
    val closeEvent = MutableLiveData<Boolean>()

    fun navigateToChurchers() {
        closeEvent.value = true
    }
}
