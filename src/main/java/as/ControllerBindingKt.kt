@file:JvmName("ControllerBindingKt")
package `as`

import androidx.compose.ui.Modifier
import bs.Controller

/**
 * Attaches a [ChatFragmentBinding] that is bound to the given [controller].
 */
public fun Modifier.withController(controller: Controller): Modifier = then(
    ChatFragmentBinding(controller = controller)
)
