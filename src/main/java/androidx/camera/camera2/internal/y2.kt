package androidx.camera.camera2.internal

import capture.CaptureEvent

/** Written from its caller (app.dispatch3.DispatchTask kind 3 delivers a capture event with an int to it); no library class was found for it. */
fun interface y2 {
    fun a(event: CaptureEvent, value: Int)
}
