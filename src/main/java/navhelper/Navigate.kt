package navhelper

import androidx.navigation.NavController

/** Navigates to the destination or action with this id. */
fun navigate(id: Int, navController: NavController) {
    navController.navigate(id)
}
