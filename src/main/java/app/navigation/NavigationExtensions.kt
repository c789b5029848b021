package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.ui.util.navigateSafely as navigateSafelyTo

/** Navigation helpers as the decompiled click handlers call them statically (FragmentActionDispatcher kind 12). */
object NavigationExtensions {
    /** navController.navigateSafely(directions): navigates unless the current destination lacks the action. */
    @JvmStatic
    fun navigateSafely(navController: NavController, directions: NavDirections) = navController.navigateSafelyTo(directions)
}
