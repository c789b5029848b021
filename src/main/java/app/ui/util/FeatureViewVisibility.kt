package app.ui.util

import android.view.View
import features.FeatureStore
import nu.veldezo.event_core.global.Feature

/**
 * Written new: showIfFeaturesEnabled in the form the live participant page calls it (app.participant.ParticipantDetailObserver:
 * the features as an array, then the binder that is handed the view), over the same rule as the vararg form: the view
 * shows when all [features] are on (and, with [showIfDisabled] false, only if it already showed); [showWhenSet] runs
 * only then.
 */
fun View.showIfFeaturesEnabled(features: Array<Feature>, showIfDisabled: Boolean, showWhenSet: (View) -> Unit) {
    val featuresEnabled = FeatureStore.getFeatures().containsAll(features.toList())
    visibility = if (featuresEnabled && (showIfDisabled || visibility == View.VISIBLE)) View.VISIBLE else View.GONE
    if (featuresEnabled) {
        showWhenSet(this)
    }
}
