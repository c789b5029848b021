package navhelpers

import androidx.navigation.NavController

/**
 * Navigates by the action or destination id only when the current destination (or the graph)
 * knows it, so a double tap or a stale screen does not crash with an unknown action.
 */
fun navigateSafely(id: Int, navController: NavController) {
    val current = navController.currentDestination
    if (current?.getAction(id) != null || navController.graph.findNode(id) != null) {
        navController.navigate(id)
    }
}
