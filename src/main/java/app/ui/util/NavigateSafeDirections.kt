package app.ui.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** navigateSafely to directions, under the name the tracking map's forecast click (TrackingMapAction) calls. */
fun navigateSafe(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)
