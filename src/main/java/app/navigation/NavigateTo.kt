package app.navigation

import androidx.navigation.NavController

/** Follows the navigation action actionId when the current destination knows it (navhelpers.navigateSafely). */
fun navigateTo(actionId: Int, navController: NavController) = navhelpers.navigateSafely(actionId, navController)
