package app.ui.util

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.fragment.app.Fragment

/**
 * [addComposeOverlay] in the call form the route map's layers button uses (fragment first, the overlay content
 * as the compiled composable lambda it builds: hide callback, composer, changed flags). The content is called as
 * the runtime's ComposableLambda: a cast to the composable function type fails Kotlin's arity check on it.
 */
fun addComposeOverlay(fragment: Fragment, composable: Any) =
    fragment.addComposeOverlay { hide -> (composable as ComposableLambda).invoke(hide, currentComposer, 0) }
