@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.Continuation

/**
 * The body of n0_2.h (whose continuation is j0_2): foundation's touchSelectionSubsequentPress (the touch press
 * after the first one of a multi-tap: long press or drag past slop selects by word/paragraph and drags). The
 * library function is private, so it is reached by reflection; the app's drag observer (n2.s0_2)
 * is handed to it as foundation's TextDragObserver.
 */
private val subsequentPressMethod by lazy {
    Class.forName("androidx.compose.foundation.text.selection.SelectionGesturesKt").getDeclaredMethod(
        "touchSelectionSubsequentPress", AwaitPointerEventScope::class.java, TextDragObserver::class.java,
        PointerEvent::class.java, Int::class.javaPrimitiveType, Continuation::class.java,
    ).apply { isAccessible = true }
}

fun touchSelectionSubsequentPress(
    scope: AwaitPointerEventScope?, observer: n2.s0_2?, downEvent: PointerEvent?, clickCount: Int,
    continuation: Continuation<Any?>,
): Any? = subsequentPressMethod.invoke(null, scope, ObserverAsTextDragObserver(observer!!), downEvent, clickCount, continuation)

/** The app's drag observer seen as foundation's: a = stop, b = up, c = down, d = start, e = drag. */
private class ObserverAsTextDragObserver(private val observer: n2.s0_2) : TextDragObserver {
    override fun onDown(point: Offset) = observer.c()

    override fun onUp() = observer.b()

    override fun onStart(startPoint: Offset, adjustment: SelectionAdjustment) =
        observer.d(startPoint.packedValue, adjustment)

    override fun onDrag(delta: Offset) = observer.e(delta.packedValue)

    override fun onStop() = observer.a()

    override fun onCancel() = observer.onCancel()
}
