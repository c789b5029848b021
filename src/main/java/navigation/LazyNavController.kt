package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * The fragment's NavController, looked up on first use (missing from the sources; written from its
 * callers, which read it as a delegate or as a Lazy).
 */
fun Fragment.lazyNavController(): Lazy<NavController> = lazy { findNavController() }
