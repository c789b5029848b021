package util

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.ui.util.showIfFeaturesEnabled
import nu.veldezo.event_core.global.Feature

/**
 * Declared nowhere in the sources; written from its callers in profile setup
 * (ProfileSetupFragmentCallback): navigates along generated directions.
 */
object UiExtensions {
    @JvmStatic
    fun navigateTo(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }

    /**
     * Shows [view] when all [features] are on (with [showIfDisabled] false, only if it already showed) and then hands
     * it to [showWhenSet] (the notification step's live tracking row, ProfileSetupCallback kind 1).
     */
    @JvmStatic
    fun bindFeatureVisibility(view: View, features: Array<Feature>, showIfDisabled: Boolean, showWhenSet: (View) -> Unit) =
        view.showIfFeaturesEnabled(features, showIfDisabled, showWhenSet)
}
