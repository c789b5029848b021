// Written from its caller (app.ui.handlers.ActionFunction kind 3, a copy of foundation's TextFieldSelectionManager
// mouse onExtend); no library class was found for it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.selection

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.input.TextFieldValue

/** A pointer handler that extends the selection of its text field's selection manager. */
class SelectionTapHandler(@JvmField val manager: Any?) {
    /**
     * Moves the selection end to position (an Offset, packed), as the manager's own mouse extend does. The manager's
     * updateSelection is private and has no public counterpart, so it is called by reflection.
     */
    fun updateSelection(value: TextFieldValue, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {
        val method = TextFieldSelectionManager::class.java.getDeclaredMethod(
            "updateSelection-8UEBfa8",
            TextFieldValue::class.java,
            Long::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            SelectionAdjustment::class.java,
            Boolean::class.javaPrimitiveType,
        )
        method.isAccessible = true
        method.invoke(manager, value, position, isStartOfSelection, false, adjustment, false)
    }
}
