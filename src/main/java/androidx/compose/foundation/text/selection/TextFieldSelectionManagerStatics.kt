@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package androidx.compose.foundation.text.selection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The static forms R8 gave TextFieldSelectionManager's private functions, which the app's copies of its drag
 * observers call as n1_2.c / n1_2.e (n1_2 is the library class itself, so these stand beside it under this name).
 */
object TextFieldSelectionManagerStatics {
    private val updateSelectionMethod by lazy {
        TextFieldSelectionManager::class.java.getDeclaredMethod(
            "updateSelection-8UEBfa8", TextFieldValue::class.java, Long::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, SelectionAdjustment::class.java,
            Boolean::class.javaPrimitiveType,
        ).apply { isAccessible = true }
    }

    /** manager.updateSelection(value, currentPosition, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection): the new selection, packed */
    @JvmStatic
    fun c(
        manager: TextFieldSelectionManager, value: TextFieldValue, currentPosition: Long, isStartOfSelection: Boolean,
        isStartHandle: Boolean, adjustment: SelectionAdjustment, isTouchBasedSelection: Boolean,
    ): Long = updateSelectionMethod.invoke(
        manager, value, currentPosition, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection,
    ) as Long

    /** createTextFieldValue(annotatedString, selection): the value with that text and the packed selection */
    @JvmStatic
    fun e(annotatedString: AnnotatedString, selection: Long): TextFieldValue =
        TextFieldValue(annotatedString, androidx.compose.ui.text.TextRange((selection shr 32).toInt(), (selection and 0xffffffffL).toInt()))
}
