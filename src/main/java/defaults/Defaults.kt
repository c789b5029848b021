package defaults

import androidx.navigation.NavBackStackEntry

/** Default arguments of navigation calls. */
object Defaults {
    /** No restored back stack entries (the default of NavController's addEntryToBackStack). */
    @JvmField
    val NONE: List<NavBackStackEntry> = emptyList()

    /**
     * The initial target of app.dispatch5.DispatchingWrapper kind 21, which nothing reads (written from its caller;
     * no library value was found for it): a plain marker object.
     */
    @JvmField
    val DEFAULT: Any = Any()
}
