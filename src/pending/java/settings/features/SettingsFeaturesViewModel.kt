package settings.features

import androidx.lifecycle.u0_2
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
        this.features = u0_2(list.toList())
    }

    val features: u0_2<List<Feature>>
}
