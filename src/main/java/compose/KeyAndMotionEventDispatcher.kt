// compose-ui's AndroidComposeView under the name app.task.TaskRunnable kind 22 gives it (the body of its
// resendMotionEventRunnable). The members that runnable reads are private to the view: previousMotionEvent,
// relayoutTime (the decompiler's pointerPosition) and sendSimulatedEvent; no public API reaches them, so they go by
// reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package compose

import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView

typealias KeyAndMotionEventDispatcher = AndroidComposeView

private val previousMotionEventField = AndroidComposeView::class.java
    .getDeclaredField("previousMotionEvent").apply { isAccessible = true }
private val relayoutTimeField = AndroidComposeView::class.java.getDeclaredField("relayoutTime").apply { isAccessible = true }
private val sendSimulatedEventMethod = AndroidComposeView::class.java.getDeclaredMethod(
    "sendSimulatedEvent",
    MotionEvent::class.java,
    Int::class.javaPrimitiveType,
    Long::class.javaPrimitiveType,
    Boolean::class.javaPrimitiveType,
).apply { isAccessible = true }

/** The last motion event the view dispatched. */
val AndroidComposeView.previousMotionEvent: MotionEvent?
    get() = previousMotionEventField.get(this) as MotionEvent?

/** relayoutTime: the event time simulated events are sent with. */
val AndroidComposeView.pointerPosition: Long
    get() = relayoutTimeField.getLong(this)

/** sendSimulatedEvent(motionEvent, action, eventTime, forceHover) */
fun AndroidComposeView.sendSimulatedEvent(motionEvent: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {
    sendSimulatedEventMethod.invoke(this, motionEvent, action, eventTime, forceHover)
}
