package app.ui.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates along directions only when the current destination, or a graph around it, knows the
 * action (or the graph holds the destination the directions name, as RaceDetailDirection does), so
 * a second tap or a tap on a screen that is already being left does nothing instead of throwing
 * (missing from the sources; written from its callers).
 */
fun NavController.navigateSafely(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null ||
        (currentDestination?.id != directions.actionId && graph.findNode(directions.actionId) != null)) {
        navigate(directions)
    }
}
