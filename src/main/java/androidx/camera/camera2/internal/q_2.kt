package androidx.camera.camera2.internal

/**
 * R8 name of camera-camera2's merged internal callback holders (capture-callback wrapper, result-listener
 * session callback, request-complete listener): [b] is the wrapped object (a CameraCaptureSession.CaptureCallback
 * or the HashSet of [r_2] result listeners), [c] the completer of a pending request.
 */
open class q_2(@JvmField var b: Any? = null) {
    @JvmField
    var c: Any? = null
}
