package app.host

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

/**
 * NavHostFragment's two saved-state providers (app.ui.DispatchingThunk kind 15 registers them): kind 1 saves the
 * NavController's state (navControllerState), kind 2 the fragment's graph id when it has one (graphId).
 */
class StateProvider(private val kind: Int, private val target: Any?) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle =
        if (kind == 1) {
            (target as NavController).saveState() ?: Bundle.EMPTY
        } else {
            // graphId is private to NavHostFragment: read by reflection
            val graphId = NavHostFragment::class.java.getDeclaredField("graphId").apply { isAccessible = true }
                .getInt(target as NavHostFragment)
            if (graphId != 0) bundleOf("android-support-nav:fragment:graphId" to graphId) else Bundle.EMPTY
        }
}
