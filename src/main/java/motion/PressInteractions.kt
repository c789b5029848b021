// The two coroutines of Compose foundation's text-field press handler (the onPress of tapPressTextFieldModifier,
// whose decompiled copy is app.dispatch6.TextFieldLaunchSuspend), written from the library's code. R8 made them
// suspend-lambda classes; here each name builds the block the handler launches (ty.a0_2.C). The completion and flags
// arguments are the lambda classes' constructor leftovers and are not used.
package motion

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import rawtypes.MutableValueHolder

/**
 * At the press: a press still recorded in [pressed] (its release was never reported) is cancelled, then a new press
 * at [offset] is emitted and recorded.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ParticipantRepository(
    pressed: MutableValueHolder,
    offset: Offset,
    source: MutableInteractionSource,
    completion: Continuation<*>?,
    flags: Int,
): (CoroutineScope, Continuation<Unit>) -> Any? {
    val block: suspend CoroutineScope.() -> Unit = {
        (pressed.value as PressInteraction.Press?)?.let { oldValue ->
            source.emit(PressInteraction.Cancel(oldValue))
            pressed.value = null
        }
        val interaction = PressInteraction.Press(offset)
        source.emit(interaction)
        pressed.value = interaction
    }
    return block as (CoroutineScope, Continuation<Unit>) -> Any?
}
