package nav

import androidx.navigation.NavController

/**
 * Declared nowhere in the sources; written from its callers in profile setup and the fan-hub
 * settings (ProfileSetupCallback, ProfileSetupFragmentCallback, ShareProfileClickListener), which
 * navigate along an action of the current destination by its id.
 */
object NavExtensions {
    @JvmStatic
    fun navigate(actionId: Int, navController: NavController) {
        navController.navigate(actionId)
    }

    /** The same navigation under the name DispatchingThunk kind 0 (onboarding's create-profile button) calls. */
    @JvmStatic
    fun navigateTo(actionId: Int, navController: NavController) = navigate(actionId, navController)
}
