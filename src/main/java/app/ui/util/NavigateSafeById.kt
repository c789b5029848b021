package app.ui.util

import androidx.navigation.NavController

/** navigateSafely by an action or destination id, under the name the QR sheet's click listener calls. */
fun navigateSafe(id: Int, navController: NavController) = navhelpers.navigateSafely(id, navController)
