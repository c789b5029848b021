package navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigation helpers the fan hub screens call (Safe Args argument check, navigation that ignores an
 * action the current destination does not have).
 */
object NavigationUtils {

    /** Whether [bundle] holds [key], read with [argsClass]'s class loader as Safe Args does. */
    @JvmStatic
    fun containsArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    /** Navigates by action id only when the current destination has that action. */
    @JvmStatic
    fun navigate(actionId: Int, navController: NavController) {
        if (navController.currentDestination?.getAction(actionId) != null) {
            navController.navigate(actionId)
        }
    }

    /** Navigates to [directions] only when the current destination has its action. */
    @JvmStatic
    fun navigateSafe(navController: NavController, directions: NavDirections) {
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }
}
