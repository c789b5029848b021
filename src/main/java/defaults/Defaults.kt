package defaults

import androidx.navigation.NavBackStackEntry

/** Default arguments of navigation calls. */
object Defaults {
    /** No restored back stack entries (the default of NavController's addEntryToBackStack). */
    @JvmField
    val NONE: List<NavBackStackEntry> = emptyList()
}
