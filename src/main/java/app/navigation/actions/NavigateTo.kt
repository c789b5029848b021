package app.navigation.actions

import androidx.navigation.NavController

/** The same safe navigation under the package RankingClickListener imports it from (app.navigation.navigateTo). */
fun navigateTo(actionId: Int, navController: NavController) = app.navigation.navigateTo(actionId, navController)
