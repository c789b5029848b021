package navutil

import androidx.navigation.NavController

/** The app's navigation helper under the name FragmentActionLambda calls it by. */
object NavUtils {
    /** Navigates by action id only when the current destination (or the graph) knows it (navhelpers.navigateSafely). */
    @JvmStatic
    fun navigateTo(actionId: Int, navController: NavController) = navhelpers.navigateSafely(actionId, navController)
}
