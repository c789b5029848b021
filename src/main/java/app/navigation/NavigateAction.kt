package app.navigation

import androidx.navigation.NavController

/**
 * Follows the navigation action actionId when the current destination knows it (navhelpers.navigateSafely), under
 * the name the find-participants screen's click listener calls it by.
 */
fun navigateAction(actionId: Int, navController: NavController) = navhelpers.navigateSafely(actionId, navController)
