package app.gender

import androidx.navigation.NavController

// The library member this package's click listener calls by its R8 name: NavController.navigateUp
// (the back button, GenderClickListener kind 0).

/** R8 name of NavController.navigateUp. */
fun NavController.validate(): Boolean = navigateUp()
