package androidx.camera.camera2.internal

import android.hardware.camera2.TotalCaptureResult

/** R8 name of camera-camera2's CaptureResultListener: [a] returns true when the listener is done and may be dropped. */
fun interface r_2 {
    fun a(result: TotalCaptureResult): Boolean
}
