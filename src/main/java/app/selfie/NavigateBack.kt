package app.selfie

import androidx.navigation.NavController

/** Written new: goes back one screen (the name the selfie helpers call it by); false when there is nothing to go back to. */
fun NavController.navigateBack(): Boolean = navigateUp()
