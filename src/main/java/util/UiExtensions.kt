package util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Declared nowhere in the sources; written from its callers in profile setup
 * (ProfileSetupFragmentCallback): navigates along generated directions.
 */
object UiExtensions {
    @JvmStatic
    fun navigateTo(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }
}
