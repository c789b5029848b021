package app.ui.util

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

/**
 * [addComposeOverlay] in the call form the route map's layers button uses (fragment first, the overlay content
 * as the compiled composable lambda it builds: hide callback, composer, changed flags).
 */
@Suppress("UNCHECKED_CAST")
fun addComposeOverlay(fragment: Fragment, composable: Any) =
    fragment.addComposeOverlay(composable as @Composable (hide: () -> Unit) -> Unit)
