package navutil

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The fragment's NavController, looked up on first use (read by these screens as a delegate). */
fun navControllerLazy(fragment: Fragment): Lazy<NavController> = lazy { fragment.findNavController() }
