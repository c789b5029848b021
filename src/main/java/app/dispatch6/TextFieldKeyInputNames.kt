// Written new. foundation's TextFieldKeyInput pieces that app.dispatch6.TextEditCommandApplier (a copy of the key
// input of a text field) and app.compare.DispatchFunctionReference kind 24 (its process) use and that the library
// keeps private: the dead-key combiner's pending accent (DeadKeyCombiner.deadKeyCode) and the step of process that
// runs one key command on a prepared selection (its command lambda). No public API does either; they are reached by
// reflection through the differently named members below.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_PROPERTY_TYPE",
)
@file:JvmName("TextFieldKeyInputNames")

package app.dispatch6

import androidx.compose.foundation.text.DeadKeyCombiner
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

private val deadKeyCodeField by lazy {
    DeadKeyCombiner::class.java.getDeclaredField("deadKeyCode").apply { isAccessible = true }
}

private val keyCommandStep by lazy {
    TextFieldKeyInput::class.java.getDeclaredMethod(
        "process_ZmokQxo\$lambda\$1", KeyCommand::class.java, TextFieldKeyInput::class.java,
        Ref.BooleanRef::class.java, TextFieldPreparedSelection::class.java,
    ).apply { isAccessible = true }
}

/** the combiner's deadKeyCode: the accent of a dead key that waits for the next key, null for none */
var DeadKeyCombiner.pendingAccent: Int?
    get() = deadKeyCodeField.get(this) as Int?
    set(value) = deadKeyCodeField.set(this, value)

/**
 * Runs [command] on [selection] as foundation's TextFieldKeyInput (built from these inputs, the ones
 * TextEditCommandApplier keeps) does in its process: moves the selection, or applies the edit through
 * [onValueChange]; false when the key input does not handle the command. [imeAction] is the ImeAction's value.
 */
@JvmName("runKeyCommand")
fun runKeyCommand(
    state: LegacyTextFieldState, selectionManager: TextFieldSelectionManager, value: TextFieldValue, editable: Boolean,
    singleLine: Boolean, preparedSelectionState: TextPreparedSelectionState, offsetMapping: OffsetMapping,
    undoManager: UndoManager?, keyCombiner: DeadKeyCombiner, keyMapping: KeyMapping,
    onValueChange: (TextFieldValue) -> Unit, imeAction: ImeAction, command: KeyCommand,
    selection: TextFieldPreparedSelection,
): Boolean {
    val keyInput = TextFieldKeyInput(
        state, selectionManager, value, editable, singleLine, preparedSelectionState, offsetMapping, undoManager,
        keyCombiner, keyMapping, onValueChange, imeAction,
    )
    val consumed = Ref.BooleanRef()
    consumed.element = true
    keyCommandStep.invoke(null, command, keyInput, consumed, selection)
    return consumed.element
}
