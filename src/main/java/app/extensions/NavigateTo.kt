package app.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.ui.util.navigateSafely

/** Navigates along the directions when the current destination knows the action (see navigateSafely). */
fun NavController.navigateTo(directions: NavDirections) = navigateSafely(directions)
