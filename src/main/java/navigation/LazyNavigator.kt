package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The navigator the screens hold (navigateUp, navigate): the fragment's NavController. */
typealias AppNavigator = NavController

/** The fragment's navigator, looked up on first use (missing from the sources; written from its callers, which read it as a delegate). */
fun Fragment.lazyNavigator(): Lazy<AppNavigator> = lazy { findNavController() }
