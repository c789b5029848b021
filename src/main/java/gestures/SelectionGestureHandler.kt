@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gestures

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The text field's mouse selection observer (foundation's TextFieldSelectionManager.mouseSelectionObserver) as
 * d0_2 kind 0, its drag-change handler, reads it: [manager] is the selection manager it belongs to. Written from its
 * caller. updateSelection is the manager's private updateSelection (through its public synthetic accessor, by
 * reflection), with isStartHandle and isTouchBasedSelection false, as the mouse drag passes them.
 */
class SelectionGestureHandler(@JvmField val manager: TextFieldSelectionManager) {
    fun updateSelection(value: TextFieldValue, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustment): Long =
        update.invoke(null, manager, value, position, isStartOfSelection, false, adjustment, false) as Long

    private companion object {
        val update by lazy {
            TextFieldSelectionManager::class.java.getMethod(
                "access\$updateSelection-8UEBfa8", TextFieldSelectionManager::class.java, TextFieldValue::class.java,
                java.lang.Long.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, SelectionAdjustment::class.java,
                java.lang.Boolean.TYPE,
            )
        }
    }
}
