package navext

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import navigation.NavigationUtils

/** The app's navigation extension under the name FragmentActionLambda calls it by. */
object NavigationExt {
    /** Navigates to [directions] only when the current destination has its action (NavigationUtils.navigateSafe). */
    @JvmStatic
    fun navigate(controller: NavController, directions: NavDirections) = NavigationUtils.navigateSafe(controller, directions)
}
