// R8 field names of foundation's TextFieldSelectionManager (n1_2) that the app's drag observers (i1_2, j1_2) read and
// write: q = draggingHandle's state, r = currentDragPosition's state, n = dragBeginPosition, p = dragTotalDistance,
// s = previousRawDragOffset. The fields are private in the library; they are reached by reflection, so reads and
// writes land in the manager's own state as in the compiled app.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE",
)
@file:JvmName("TextFieldSelectionManagerFields")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import java.lang.reflect.Field

private fun managerField(name: String): Field =
    TextFieldSelectionManager::class.java.getDeclaredField(name).apply { isAccessible = true }

private val draggingHandleField by lazy { managerField("draggingHandle\$delegate") }
private val currentDragPositionField by lazy { managerField("currentDragPosition\$delegate") }
private val dragBeginPositionField by lazy { managerField("dragBeginPosition") }
private val dragTotalDistanceField by lazy { managerField("dragTotalDistance") }
private val previousRawDragOffsetField by lazy { managerField("previousRawDragOffset") }

/** draggingHandle's state */
@Suppress("UNCHECKED_CAST")
val TextFieldSelectionManager.q: MutableState<Handle?>
    get() = draggingHandleField.get(this) as MutableState<Handle?>

/** currentDragPosition's state */
@Suppress("UNCHECKED_CAST")
val TextFieldSelectionManager.r: MutableState<Offset?>
    get() = currentDragPositionField.get(this) as MutableState<Offset?>

/** dragBeginPosition, packed */
var TextFieldSelectionManager.n: Long
    get() = dragBeginPositionField.getLong(this)
    set(value) = dragBeginPositionField.setLong(this, value)

/** dragTotalDistance, packed */
var TextFieldSelectionManager.p: Long
    get() = dragTotalDistanceField.getLong(this)
    set(value) = dragTotalDistanceField.setLong(this, value)

/** previousRawDragOffset */
var TextFieldSelectionManager.s: Int
    get() = previousRawDragOffsetField.getInt(this)
    set(value) = previousRawDragOffsetField.setInt(this, value)

/** getHandlePosition(isStartHandle), packed */
fun TextFieldSelectionManager.l(isStartHandle: Boolean): Long = getHandlePosition(isStartHandle).packedValue

/** currentDragPosition */
fun TextFieldSelectionManager.i(): Offset? = currentDragPosition

private val isInTouchModeField by lazy {
    androidx.compose.foundation.text.LegacyTextFieldState::class.java.getDeclaredField("isInTouchMode\$delegate")
        .apply { isAccessible = true }
}

/** LegacyTextFieldState's isInTouchMode state (R8 field q) */
@Suppress("UNCHECKED_CAST")
val androidx.compose.foundation.text.LegacyTextFieldState.q: MutableState<Boolean>
    get() = isInTouchModeField.get(this) as MutableState<Boolean>

/**
 * LegacyTextFieldState.layoutResult, handed out in a public holder: Kotlin callers outside the library cannot resolve
 * extensions on the internal TextLayoutResultProxy, so its R8-named members (e, b) are members of the holder.
 */
fun androidx.compose.foundation.text.LegacyTextFieldState.d(): LayoutResultProxyRef? =
    layoutResult?.let { LayoutResultProxyRef(it) }

/** foundation's TextLayoutResultProxy with the members the drag observers call under their R8 names */
class LayoutResultProxyRef internal constructor(private val proxy: androidx.compose.foundation.text.TextLayoutResultProxy) {
    /** translateInnerToDecorationCoordinates(offset), packed */
    fun e(offset: Long): Long = proxy.translateInnerToDecorationCoordinates(Offset(offset)).packedValue

    /** getOffsetForPosition(position, coerceInVisibleBounds) */
    fun b(coerceInVisibleBounds: Boolean, position: Long): Int =
        proxy.getOffsetForPosition(Offset(position), coerceInVisibleBounds)
}

/** hapticFeedBack */
val TextFieldSelectionManager.j: androidx.compose.ui.hapticfeedback.HapticFeedback?
    get() = hapticFeedBack

/** performHapticFeedback(HapticFeedbackType(type)); 9 is TextHandleMove */
fun androidx.compose.ui.hapticfeedback.HapticFeedback.a(type: Int) =
    performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType(type))

/** latestSelection */
var TextFieldSelectionManager.v: androidx.compose.ui.text.TextRange?
    get() = latestSelection
    set(value) {
        latestSelection = value
    }


/** OffsetMapping.transformedToOriginal(offset) */
fun androidx.compose.ui.text.input.OffsetMapping.a(offset: Int): Int = transformedToOriginal(offset)
