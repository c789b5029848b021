package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The fragment's NavController, found on first use (`private val nav by navController()`; declared nowhere in the sources). */
fun Fragment.navController(): Lazy<NavController> = lazyNavController()
