package androidx.camera.core

/** R8 name of camera-core's CameraState as the merged camera-state observer (StatusObserver) reads it: a = type, b = error; the error's a = code. */
typealias d_2 = CameraState

val CameraState.a: CameraState.Type get() = type

val CameraState.b: CameraState.StateError? get() = error

val CameraState.StateError.a: Int get() = code
