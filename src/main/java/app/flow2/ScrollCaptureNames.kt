@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.flow2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import kotlin.coroutines.Continuation

// compose-ui's ComposeScrollCaptureCallback as CoroutineTaskLambda kind 6 (the block of its onScrollCaptureEnd: scroll
// back to the start, end the capture session, run onReady) reads it: f = its scrollTracker (RelativeScroller: b =
// scrollAmount, b(delta) = scrollBy(delta)), c = its listener (ScrollCapture: b = its scrollCaptureInProgress state).
// These are private to compose-ui (RelativeScroller is a package-private class) and have no public API, so they are
// reached by reflection.

private fun Any.declaredField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The callback's scroll tracker (a RelativeScroller, reached by reflection). */
class ScrollTrackerRef(private val tracker: Any) {
    /** scrollAmount: how far the capture has scrolled the content. */
    val b: Float
        get() = tracker.javaClass.getDeclaredMethod("getScrollAmount").apply { isAccessible = true }.invoke(tracker) as Float

    /** scrollBy(delta) with the caller's continuation: COROUTINE_SUSPENDED or the result. */
    fun b(delta: Float, continuation: Continuation<*>): Any? =
        tracker.javaClass.getDeclaredMethod("scrollBy", Float::class.javaPrimitiveType, Continuation::class.java)
            .apply { isAccessible = true }.invoke(tracker, delta, continuation)
}

/** The callback's session listener (compose-ui's ScrollCapture, reached by reflection). */
class SessionListenerRef(private val listener: Any) {
    /** The listener's scrollCaptureInProgress state (a MutableState<Boolean>). */
    val b: Any?
        get() = listener.declaredField(listener.javaClass, "scrollCaptureInProgress\$delegate")
}

/** ComposeScrollCaptureCallback.scrollTracker (private) */
val ComposeScrollCaptureCallback.f: ScrollTrackerRef
    get() = ScrollTrackerRef(declaredField(ComposeScrollCaptureCallback::class.java, "scrollTracker")!!)

/** ComposeScrollCaptureCallback.listener (private) */
val ComposeScrollCaptureCallback.c: SessionListenerRef
    get() = SessionListenerRef(declaredField(ComposeScrollCaptureCallback::class.java, "listener")!!)

/** MutableState.value = value, as the decompiled code sets it. */
fun MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}
