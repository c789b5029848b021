@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
)
@file:JvmName("D0ReflectNames")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

// Private library members that d0_2 reads: the backend cannot make accessors into another module,
// so they are read by reflection.

/** LegacyTextFieldState.keyboardActionRunner (private field) */
val LegacyTextFieldState.keyboardActionRunnerReflect: KeyboardActionRunner
    get() = LegacyTextFieldState::class.java.getDeclaredField("keyboardActionRunner")
        .apply { isAccessible = true }.get(this) as KeyboardActionRunner

/** TextFieldKeyInput.apply(commands) (private method) */
fun TextFieldKeyInput.applyReflect(commands: List<EditCommand>) {
    TextFieldKeyInput::class.java.getDeclaredMethod("apply", List::class.java)
        .apply { isAccessible = true }.invoke(this, commands)
}

/** TextFieldKeyInput.imeAction (private field; an ImeAction value held as its int) */
val TextFieldKeyInput.imeActionReflect: ImeAction
    get() = ImeAction::class.java.getMethod("box-impl", Int::class.java).invoke(
        null,
        TextFieldKeyInput::class.java.getDeclaredField("imeAction").apply { isAccessible = true }.getInt(this),
    ) as ImeAction

/** TextFieldKeyInput.onValueChange (private field) */
@Suppress("UNCHECKED_CAST")
val TextFieldKeyInput.onValueChangeReflect: (TextFieldValue) -> Unit
    get() = TextFieldKeyInput::class.java.getDeclaredField("onValueChange")
        .apply { isAccessible = true }.get(this) as (TextFieldValue) -> Unit
