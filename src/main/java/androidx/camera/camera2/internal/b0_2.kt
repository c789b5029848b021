package androidx.camera.camera2.internal

/**
 * Written from its caller (app.dispatch3.DispatchTask kind 8: the holder of a wrapped CameraDevice.StateCallback [b], whose
 * onError it forwards), as [q_2] holds a capture callback; no library class was found for it.
 */
open class b0_2(@JvmField var b: Any? = null)
