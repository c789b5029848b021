// R8 name androidx.compose.material.e5_2 (a suspend-lambda class of Compose foundation's text-field press handler,
// TextFieldLaunchSuspend): the coroutine launched when the press ends. See motion/PressInteractions.kt for the one
// launched at the press.
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import rawtypes.MutableValueHolder

/** The recorded press is released ([released]) or cancelled, and the record cleared. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun e5_2(
    pressed: MutableValueHolder,
    released: Boolean,
    source: MutableInteractionSource,
    completion: Continuation<*>?,
): (CoroutineScope, Continuation<Unit>) -> Any? {
    val block: suspend CoroutineScope.() -> Unit = {
        (pressed.value as PressInteraction.Press?)?.let { oldValue ->
            source.emit(if (released) PressInteraction.Release(oldValue) else PressInteraction.Cancel(oldValue))
            pressed.value = null
        }
    }
    return block as (CoroutineScope, Continuation<Unit>) -> Any?
}
