package routing

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** The navigation controller (app.motion.DispatchLambda kind 4 is its navigate callback). */
typealias Router = NavController

/**
 * NavController's navigate callback body: adds the entry for the destination to the back stack.
 * That step is private in the library (NavControllerImpl.addEntryToBackStack) and has no public form,
 * so it is called by reflection.
 */
fun NavController.navigate(node: NavDestination, args: Bundle?, entry: NavBackStackEntry, restored: List<NavBackStackEntry>) {
    val implField = NavController::class.java.getDeclaredField("impl").apply { isAccessible = true }
    val impl = implField.get(this)
    val method = impl.javaClass.getDeclaredMethod(
        "addEntryToBackStack",
        NavDestination::class.java,
        Bundle::class.java,
        NavBackStackEntry::class.java,
        List::class.java
    ).apply { isAccessible = true }
    method.invoke(impl, node, args, entry, restored)
}
