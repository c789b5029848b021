package app.ui.util

import androidx.navigation.NavController

/** navhelpers.navigateSafely(id, navController) under the name DispatchingFunction imports from here. */
fun navigateSafely(id: Int, navController: NavController) = navhelpers.navigateSafely(id, navController)
